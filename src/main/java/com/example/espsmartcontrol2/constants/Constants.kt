package com.example.espsmartcontrol2.constants

import androidx.appcompat.app.AppCompatActivity
import com.example.espsmartcontrol2.MainActivity
import com.example.espsmartcontrol2.database.DatabaseRepository

//APP_ACTIVITY
lateinit var APP_ACTIVITY: AppCompatActivity
/**
 * Reading any of these lateinit globals before it is assigned throws
 * UninitializedPropertyAccessException.
 */
lateinit var MAIN: MainActivity;
/**
 * Assigned by the view models' initDataBase and by LocalMainFragment's status loop; each assignment
 * replaces it for every user.
 */
lateinit var REPOSITORY: DatabaseRepository;

//TABLE AUTHORIZATION
var USER_AUTHORIZATION: Boolean = false;
var AUTH_STATUS_TABLE: String = "empty"
var TOKEN: String = ""

var RETROFIT_STATUS: Boolean = true;

//Локальное устройство
var LOCAL_DEVICE_TOKEN = "";
var LOCAL_DEVICE_IP = "";

var LOCAL_DEVICE: Boolean = false;
var LOCAL_VERSION: Boolean = false;
var LOCAL_VERSION_ACTIVE: Boolean = false;

//Переменные
var IP_PHONE: String = "0.0.0.0";
var IP_ESPSMART: String = "";

var UDP_DEVICE_STATUS_TIME = mutableMapOf<String, Int>(); //Таблица со временем устройств

var UDP_DEVICE_STATUS = mutableMapOf<String, Int>(); //Таблица с id устройствами и их статусами
/**
 * Inner map keys are Int relay numbers and values Int states; a device's inner map must exist
 * before a relay is put into it.
 */
var UDP_DEVICE_RELAY = mutableMapOf<String, MutableMap<Int, Int>>(); //Таблица с устройствами (по токену) и реле, а также их состояниями
var UDP_SENSOR = mutableMapOf<String, MutableMap<String, String>>(); //Таблица с устройствами и датчиками (сами значения)

//RUSH
var DEVICE_ACTIVE: Int = 0;
var IMPULSE_ACTIVE: Int = 0;
var DEVICE_ACTIVE_SERVER: Int = 0;
var EVENT_ACTIVE: Int = 0;
var ERRORS_APP: Boolean = false;
var DETECT_CONNECTION: Boolean = false;

//RUSH LOCAL
var JOB_DEVICE: Boolean = true;
var JOB_RELAY_STOP: Boolean = false;
var JOB_UDP: Boolean = true;
var JOB_UDP_STOP: Boolean = false;
