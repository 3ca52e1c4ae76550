/*
 * Login screen that either signs the user in against the REST service or lets them enter
 * MainActivity with devices stored on the phone. onCreate sets up the view model and database,
 * starts fetching the messaging token into TOKEN, and watches local devices to set LOCAL_VERSION.
 * onResume attaches the login button handler, which calls getAuthUser. A successful login encrypts
 * the password, saves it in auth-status row 1 and opens MainActivity. A failed login restores the
 * button, shows the error, and writes row 1 back as unauthorized.
 */
package com.example.espsmartcontrol2

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.espsmartcontrol2.config.AUTH_SECURE_KEY
import com.example.espsmartcontrol2.config.SECRET_KEY_PASSWORD
import com.example.espsmartcontrol2.constants.APP_ACTIVITY
import com.example.espsmartcontrol2.constants.AUTH_STATUS_TABLE
import com.example.espsmartcontrol2.constants.DETECT_CONNECTION
import com.example.espsmartcontrol2.constants.LOCAL_VERSION
import com.example.espsmartcontrol2.constants.LOCAL_VERSION_ACTIVE
import com.example.espsmartcontrol2.constants.TOKEN
import com.example.espsmartcontrol2.constants.USER_AUTHORIZATION
import com.example.espsmartcontrol2.database.models.AppLocalDevices
import com.example.espsmartcontrol2.database.models.AppUserAuthStatus
import com.example.espsmartcontrol2.databinding.ActivityStartBinding
import com.example.espsmartcontrol2.retrofit.RestApiService
import com.example.espsmartcontrol2.utils.ChCrypto
import com.google.firebase.messaging.FirebaseMessaging

class StartActivity : AppCompatActivity() {

    lateinit var binding : ActivityStartBinding
    lateinit var mViewModel : StartActivityViewModel
    /**
     * The observer is kept in a field so the same instance stays registered on the LiveData for
     * this activity's lifecycle.
     */
    private lateinit var mUserDevicesLocalList : Observer<List<AppLocalDevices>>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ViewModelProvider returns the same view model across configuration changes, so the
        // database is set up on it rather than on the activity.
        mViewModel = ViewModelProvider(this).get(StartActivityViewModel::class.java)

        mViewModel.initDataBase()

        // Other code reaches this activity through the shared APP_ACTIVITY global.
        APP_ACTIVITY = this

        // The token arrives asynchronously, so TOKEN may still be unset if the user taps login
        // right away.
        getToken()

        // The flag is only ever set to true here; an empty list leaves its previous value
        // unchanged.
        mUserDevicesLocalList = Observer {
            if (it.isNotEmpty()) {LOCAL_VERSION = true}
        }
        mViewModel.mUserDevicesLocal.observe(this, mUserDevicesLocalList)
    }


    override fun onStart() {
        super.onStart()
        // OR-ing the flag adds underlining without clearing the link's existing paint flags.
        binding.authLocal.paintFlags = binding.authLocal.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.authLocal.setOnClickListener {
            // check if in phone memory os app any devices, to allow user show local devices
            if (LOCAL_VERSION) {
                USER_AUTHORIZATION = true
                LOCAL_VERSION_ACTIVE  = true
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            }
        }

        // A user already marked authorized goes straight to MainActivity on every start.
        if (USER_AUTHORIZATION) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Setting the listener again on each resume replaces the earlier one, so a tap never fires
        // twice.
        authenticationUser()
    }


    private fun authenticationUser() {
        binding.btnAuthApp.setOnClickListener{
            val authLogin = binding.authLogin.text.toString()
            val authPassword = binding.authPassword.text.toString()

            // The button is swapped for the progress bar while the request runs; only the failure
            // branch swaps them back.
            binding.authErrorMessage.visibility = View.INVISIBLE
            binding.btnAuthApp.visibility = View.INVISIBLE
            binding.progressBarBtnAuth.visibility = View.VISIBLE

            // The message text is picked now, but it stays invisible until the failure branch
            // shows it.
            if(DETECT_CONNECTION) {
                binding.authErrorMessage.setText(R.string.message_error_auth)
            } else {
                binding.authErrorMessage.setText(R.string.ethernet_error_auth)
            }

            if (LOCAL_VERSION) {
                binding.authLocal.visibility = View.VISIBLE
            }

            getAuthUser(authLogin, authPassword, TOKEN)
        }
    }


    private fun getToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->

            if (!task.isSuccessful) {
                // A failed token task leaves TOKEN as it was.
                return@addOnCompleteListener
            }
            TOKEN = task.result.toString()
        }
    }


    private fun getAuthUser(login: String? = null, password: String? = null, token: String? = null) {

        // No request is sent unless login, password and token are all non-null.
        if (login != null && password != null && token != null) {
            RestApiService().authUserPost(login, password, AUTH_SECURE_KEY) {
                // The status arrives as a string, so success means exactly "true"; a null response
                // counts as failure.
                if (it?.status != null && it.status == "true") {
                    Log.d("hey", it.relays.toString())
                    // Encrypt password to save in table
                    val encryptedPassword: String = ChCrypto.aesEncrypt(password, SECRET_KEY_PASSWORD)
                    // Update personal user data
                    binding.authErrorMessage.visibility = View.INVISIBLE

                    // Insert when the table is flagged "empty", otherwise overwrite row 1; both
                    // paths open MainActivity only after the write's callback.
                    if (AUTH_STATUS_TABLE == "empty") {
                        val item = AppUserAuthStatus(1, true, login, encryptedPassword)
                        mViewModel.insert(item) {
                            startActivity(Intent(this, MainActivity::class.java))
                        }
                    } else {
                        val item = AppUserAuthStatus(1, true, login, encryptedPassword)
                        mViewModel.update(item) {
                            startActivity(Intent(this, MainActivity::class.java))
                        }
                    }
                } else {
                    binding.authErrorMessage.visibility = View.VISIBLE
                    binding.btnAuthApp.visibility = View.VISIBLE
                    binding.progressBarBtnAuth.visibility = View.INVISIBLE

                    // On failure, row 1 is overwritten as unauthorized with empty credentials.
                    val item = AppUserAuthStatus(1, false, "", "")
                    mViewModel.update(item) {}
                }
            }
        }
    }
}
