/*
 * Compile-time settings: the auth domain, from which string templates build the backend, auth and
 * logout URLs, plus the token length, form field names, key strings, the UDP buffer size and the
 * online-status time.
 */
package com.example.espsmartcontrol2.config

const val DOMAIN = "panel.device-hub.example"; //Домен для авторизации
const val TOKEN_LENGTH = 10;
const val SECRET_KEY_PASSWORD: String = "YOUR_SECRET_KEY_PASSWORD";
const val APP_INPUT_NAME_LOGIN = "login";
const val APP_INPUT_NAME_PASSWORD = "password";
const val AUTH_SECURE_KEY: String = "YOUR_AUTH_SECURE_KEY";
const val AUTH_PATH = "user/appDiagnostic";
const val BASE_URL_BACKEND = "https://$DOMAIN/";
const val APP_URL_AUTH = "https://$DOMAIN/user/auth";
const val APP_URL_LOGOUT = "https://$DOMAIN/user/logout";

const val BUFFER_UDP: Int = 2048;
const val TIME_DEVICE_STATUS_ONLINE: Int = 50000;
