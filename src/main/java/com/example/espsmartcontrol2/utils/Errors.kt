/*
 * Builds error text from two checks: ip must equal IP_PHONE and status must be 1. Any failure sets
 * the global ERRORS_APP. The text is a newline plus one "- message" line per failure, the IP line
 * first; with no failures it is just the newline.
 */
package com.example.espsmartcontrol2.utils

import com.example.espsmartcontrol2.constants.ERRORS_APP
import com.example.espsmartcontrol2.constants.IP_PHONE

class Errors {

    fun checkingErrors(ip: String, status: Int) : String{
        val errorMap  = mutableMapOf<String,String>()
        var err= "\n"
        if (IP_PHONE != ip)
        {
            errorMap.put("ip", "IP $IP_PHONE получаемый этим устройством отличается от конфигурации в системе")
        }
        if (status != 1)
        {
            errorMap.put("status", "Управление устройством недоступно. Устройство находится в другой сети или отключено")
        }
        ERRORS_APP = errorMap.isNotEmpty()
        errorMap.forEach{ (key, value) ->
            err += ("- $value\n")
        }

        return err
    }
}
