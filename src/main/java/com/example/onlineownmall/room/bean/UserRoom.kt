/*
 * Room entity holding one user's login session and profile.
 */
package com.example.onlineownmall.room.bean

import androidx.room.Entity

@Entity(primaryKeys = ["id"])
class UserRoom {
    /**
     * Primary key: an insert with an equal id replaces the row, and recentUser treats the highest
     * id as newest.
     */
    var id = 0
    lateinit var userId: String
    lateinit var boxUserId: String
    lateinit var accessToken: String
    lateinit var nickName: String
    lateinit var avatarPicUrl: String
    lateinit var type: String
    lateinit var balance: String
    lateinit var vipStatus: String
}
