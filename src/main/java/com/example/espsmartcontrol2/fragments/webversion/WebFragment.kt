/*
 * Shows the web version of the app in a WebView and signs the user in automatically from a stored
 * record. The ViewModel opens the database in onViewCreated. Each resume or button press then
 * observes the auth record, and that record decides whether credentials are decrypted and posted
 * to the login URL. The custom client hides the loading overlay on navigation. On the logout URL
 * it marks the record inactive, so later emissions skip the auto-login.
 */
package com.example.espsmartcontrol2.fragments.webversion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.espsmartcontrol2.config.APP_INPUT_NAME_LOGIN
import com.example.espsmartcontrol2.config.APP_INPUT_NAME_PASSWORD
import com.example.espsmartcontrol2.config.APP_URL_AUTH
import com.example.espsmartcontrol2.config.APP_URL_LOGOUT
import com.example.espsmartcontrol2.config.SECRET_KEY_PASSWORD
import com.example.espsmartcontrol2.constants.AUTH_STATUS_TABLE
import com.example.espsmartcontrol2.constants.DETECT_CONNECTION
import com.example.espsmartcontrol2.constants.USER_AUTHORIZATION
import com.example.espsmartcontrol2.database.models.AppUserAuthStatus
import com.example.espsmartcontrol2.databinding.WebFragmentBinding
import com.example.espsmartcontrol2.utils.ChCrypto
import java.net.URLEncoder

class WebFragment() : Fragment() {

    private var _binding: WebFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var mViewModel: WebViewModel
    private lateinit var mWebView: WebView
    private var postData: String? = null
    private lateinit var mUserStatusObserver: Observer<AppUserAuthStatus?>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this)[WebViewModel::class.java]
        // Must run before onResume observes mUserAuthStatus, which is lateinit and only assigned
        // here.
        mViewModel.initDataBase()
    }

    override fun onResume() {
        super.onResume()

        webClientRequest()

/**         Обработка события нажатия кнопки */
        binding.ethernetTestBtn.setOnClickListener {
            // The button retries only while DETECT_CONNECTION is true.
            if(DETECT_CONNECTION) webClientRequest()
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = WebFragmentBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep holding the destroyed view hierarchy.
        _binding = null
    }

/*------------------------------------------------------------------------/
//         Переопределение работы WebView                                 /
//--------------------------------------------------------------------------*/

    private fun webClientRequest(){
/**                                               Получение данных из БД*/
        binding.fonLoadingFragment.visibility = View.VISIBLE

        mWebView = binding.webContainerFragment
        // Wide viewport plus overview mode lets the page lay out at its own width and then zoom
        // out to fit the screen.
        mWebView.settings.loadWithOverviewMode = true
        mWebView.settings.useWideViewPort = true
        mWebView.settings.javaScriptEnabled = true

        mUserStatusObserver = Observer {
//          Если данные пользователя в базе есть и статус активен -
//          залогиниться на сайте
            if (it != null) {
                // A non-null row means the auth table has a record, whatever its status.
                AUTH_STATUS_TABLE = "create"
                // Only an active record triggers login; an inactive one just clears
                // USER_AUTHORIZATION and posts nothing.
                if(it.status){
                    USER_AUTHORIZATION = true

                    //         Дешифрация пароля для POST запроса в WebView
                    val decryptPassStr = ChCrypto.aesDecrypt(it.password, SECRET_KEY_PASSWORD)
                    //          ВЕБ КЛИЕНТ

                    mWebView.webViewClient = mWebViewClient

                    //          ПОСТ ЗАПРОС
                    //          Кодировка текста в POST запросе
                    postData = ("redirect=" + "xfdgfy47hg"
                            + "&$APP_INPUT_NAME_LOGIN=" + URLEncoder.encode(it.login, "UTF-8")
                            + "&$APP_INPUT_NAME_PASSWORD=" + URLEncoder.encode(decryptPassStr, "UTF-8"))
                    // Each value is form-encoded first, so a login such as "a&b" is sent as
                    // "a%26b" and cannot split into an extra field.
                    mWebView.postUrl(APP_URL_AUTH, postData!!.toByteArray())

                } else USER_AUTHORIZATION = false
            } else {
                // No row at all: the table is flagged empty and no login is attempted.
                AUTH_STATUS_TABLE = "empty"
                USER_AUTHORIZATION = false
            }
        }
        // Bound to this fragment's lifecycle, so changes arrive only while it is started. The
        // observer of an earlier resume or retry is removed first, so each change posts once.
        mViewModel.mUserAuthStatus.removeObservers(this)
        mViewModel.mUserAuthStatus.observe(this, mUserStatusObserver)  //смотрим таблицу пользовательских данных

    }

/*----------------------------------------------------------/
//                    Кастомный WebViewClient                /
//----------------------------------------------------------*/
    private var mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }


        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            Thread.sleep(100)
            // Any navigation counts as the end of loading, so the overlay shown by
            // webClientRequest is hidden here.
            binding.fonLoadingFragment.visibility = View.INVISIBLE
            // Loading the URL in this same view and returning true keeps navigation inside this
            // WebView.
            view.loadUrl(request.url.toString())

            if(request.url.toString() == APP_URL_LOGOUT )
            {
                // Writes record 1 as inactive; the observer then sees status false and stops
                // posting credentials.
                mViewModel.update(AppUserAuthStatus(1,
                    false,
                    "",
                    "")){}

            }

            return true
        }

    }


}
