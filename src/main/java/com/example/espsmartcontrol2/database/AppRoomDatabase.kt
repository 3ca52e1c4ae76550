/*
 * Builds the single Room database that holds the six entity tables and exposes its DAO.
 * getInstance creates the database on the first call and returns that same object on every later
 * call, so the context passed after the first call is ignored.
 */
package com.example.espsmartcontrol2.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.database.models.AppLocalEvent
import com.example.espsmartcontrol2.database.models.AppLocalImpulse
import com.example.espsmartcontrol2.database.models.AppLocalRelay
import com.example.espsmartcontrol2.database.models.AppLocalSensor
import com.example.espsmartcontrol2.database.models.AppUserAuthStatus

@Database(entities = [
    AppUserAuthStatus::class,
    AppLocalDevices::class,
    AppLocalRelay::class,
    AppLocalSensor::class,
    AppLocalImpulse::class,
    AppLocalEvent::class], version = 21)

abstract class AppRoomDatabase: RoomDatabase() {
    abstract fun getAppRoomDao(): AppRoomDao

    companion object {
        @Volatile
        private var database: AppRoomDatabase? = null

        // Synchronized prevents creating several instances when called simultaneously from multiple threads
        @Synchronized
        fun getInstance(context: Context): AppRoomDatabase {
            if (database == null)  {
                // When the stored schema version differs from 21 and no migration exists, Room
                // drops and recreates every table, so local data is lost. The builder does not
                // allow main-thread queries, so blocking DAO calls throw when made on the main
                // thread.
                database =
                    Room.databaseBuilder(context, AppRoomDatabase::class.java, "database")
                        .fallbackToDestructiveMigration()
                        .build()
                return database!!
            } else {
                return database!!
            }
        }
    }
}
