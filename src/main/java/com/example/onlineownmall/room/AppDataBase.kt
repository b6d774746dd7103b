/*
 * Room database for the UserRoom table, shared through one lazily built instance. The builder uses
 * the application context, drops and recreates tables when no migration fits version 2, and allows
 * main-thread queries.
 */
package com.example.onlineownmall.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.onlineownmall.room.bean.UserRoom

@Database(entities = [UserRoom::class],version = 2,exportSchema = true)
abstract class AppDataBase: RoomDatabase() {

    //DAO抽象类
    abstract fun userDao(): UserDao

    companion object {
        //数据库名称
        private const val DATA_BASE_NAME = "appdata.db"
        @Volatile
        private var sInstance: AppDataBase? = null

        /**
         * 获得本类的唯一实例
         */
        @JvmStatic
        fun getInstance(context: Context): AppDataBase? {
            if (null == sInstance) {
                synchronized(AppDataBase::class.java) {
                    // The outer check skips the lock once built; this inner one stops two threads
                    // that both saw null from each building a database.
                    if (null == sInstance) {
                        sInstance = createInstance(context)
                    }
                }
            }
            return sInstance
        }

        //创建本类的实例
        private fun createInstance(context: Context): AppDataBase {
            val applicationContext = context.applicationContext
            return Room.databaseBuilder(
                applicationContext,
                AppDataBase::class.java, DATA_BASE_NAME
            )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries() //allowMainThreadQueries()允许主线程操作(一般不建议),编写不规范容易造成主线程阻塞。建议直接异步。
                .build()
        }
    }
}
