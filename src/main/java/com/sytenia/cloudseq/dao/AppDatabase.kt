/*
 * Declares the app's single Room database with one DAO per table. getInstance builds it on first
 * use from the application context under the file name cloudseq.db, and returns that same instance
 * on every later call.
 */
package com.sytenia.cloudseq.dao

import androidx.room.Room
import androidx.room.RoomDatabase
import com.sytenia.cloudseq.ui.base.MyApplication

/**
 * 本地数据库: 常用仓库与手术订单购物车
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun wareHouseDao(): WareHouseDao

    abstract fun operateTemplateDao(): OperateTemplateDao

    abstract fun shoppingCartProductDao(): ShoppingCartProductDao

    abstract fun subOpsTypeDao(): SubOpsTypeDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * 购物车在界面线程上同步读写, 所以允许主线程查询
         */
        @JvmStatic
        fun getInstance(): AppDatabase = instance ?: synchronized(this) {
            // Checked again inside the lock, so two threads that both saw null build only one
            // database.
            instance ?: Room.databaseBuilder(MyApplication.instance, AppDatabase::class.java, "cloudseq.db")
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
        }
    }
}
