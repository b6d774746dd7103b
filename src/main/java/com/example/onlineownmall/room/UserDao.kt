/*
 * Room DAO for UserRoom: insert overwrites rows with a matching key, recentUser reads the newest
 * login, deleteUser empties the table.
 */
package com.example.onlineownmall.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.onlineownmall.room.bean.UserRoom

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)//主键重复就会替换
    fun insert(vararg userRoom: UserRoom): LongArray

    /**
     * The inner query takes the userId of the highest-id row; the outer query returns the row with
     * that userId.
     */
    @Query(
        //最近登录的一条数据
        "SELECT * FROM UserRoom WHERE userId" +
        " = (SELECT userId FROM UserRoom ORDER BY id DESC LIMIT 1)"
    )
    fun recentUser(): UserRoom

    @Query("DELETE FROM UserRoom")
    fun deleteUser()

}
