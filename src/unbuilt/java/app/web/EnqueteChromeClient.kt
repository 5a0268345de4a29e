/*
 * Connects the enquete WebView's browser-level requests to the app. Console messages are
 * swallowed, and each pop-up window gets a fresh WebView whose client runs in mode 1. Page
 * permission requests are answered only after the user confirms in a dialog. File inputs open a
 * chooser that offers an image picker plus camera capture. The chooser path needs enquete.context
 * to be a HostActivity, because both the result launcher and the camera's output file come from
 * that activity. The camera file is stored in imageUri, which is handed with filePathCallback to
 * ImageResultCallback.
 */
package app.web

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Message
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.fragment.app.P_2

import callbacks.ImageResultCallback

import host.HostActivity

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import jp.co.makip.unisizesdk.UnisizeEnquete

import kotlin.jvm.internal.J_2

class EnqueteChromeClient(val enquete: UnisizeEnquete) : WebChromeClient() {
    var customView: View? = null

    /**
     * Returning true marks each message as handled, so WebView does not write it to the log
     * itself.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        // コンソールメッセージは表示しない
        return true
    }

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // The pop-up gets its own WebView on the opener's context, and its client in mode 1 sends
        // URL loads back through this chrome client.
        val newWebView = WebView(view.context)
        Log.d("UnisizeEnquete", "onCreateWindow")
        newWebView.webViewClient = EnqueteWebViewClient(this, 1)

        // The new WebView reaches the page only through the WebViewTransport in resultMsg. If the
        // message is null or holds something else, no WebView is attached, but true is still
        // returned.
        val transport = resultMsg?.obj
        if (transport is WebView.WebViewTransport) {
            transport.webView = newWebView
        }

        // Sending the message completes window creation, so it must come after the transport's
        // webView is set.
        resultMsg?.sendToTarget()
        return true
    }

    /**
     * Only logs; the pop-up WebView is not removed or destroyed here.
     */
    override fun onCloseWindow(view: WebView?) {
        enquete.log("UnisizeEnquete > onCloseWindow")
    }

    // WebView 上の Javascript からのリクエスト処理
    override fun onPermissionRequest(request: PermissionRequest) {
        // ユーザーが許可した場合のみリクエストを許可する
        val activity = enquete.context as? Activity ?: run {
            // A dialog needs an Activity, so any other context refuses the request at once.
            request.deny()
            return
        }
        // OK grants every resource the page asked for. Cancel and dismissing the dialog both deny,
        // so each way of closing the dialog answers the request.
        AlertDialog.Builder(activity)
            .setMessage("${request.origin} requests access to: ${request.resources.joinToString()}")
            .setPositiveButton(android.R.string.ok) { _, _ -> request.grant(request.resources) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> request.deny() }
            .setOnCancelListener { request.deny() }
            .show()
    }

    // カメラ・ストレージ機能を利用するための関数
    override fun onShowFileChooser(
        view: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        enquete.log("UnisizeEnquete > onShowFileChooser")

        // With no callback there is nowhere to deliver a result, so default handling is used.
        if (filePathCallback == null) return super.onShowFileChooser(view, null, fileChooserParams)
        // Any context other than a HostActivity falls back to the default, which returns false and
        // opens no chooser.
        val activity =
            enquete.context as? HostActivity ?: return super.onShowFileChooser(view, filePathCallback, fileChooserParams)

        val imageUri = J_2(0)

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // The file name comes from the current local time in yyyyMMdd_HHmmss form plus a
            // random suffix from createTempFile. It is placed in the app's external Pictures
            // directory, and a failure to create it throws out of this method.
            File.createTempFile("JPEG_${
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}_", ".jpg",
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
                .also { file ->
                    imageUri.a = file
                    // The returned URI is set as EXTRA_OUTPUT, so the camera writes its full image
                    // to this file rather than returning a thumbnail.
                    S1.k.getUriForFile(
                        activity,
                        "${activity.packageName}.provider",
                        file
                    ).also { putExtra(MediaStore.EXTRA_OUTPUT, it) }
                }
        }

        // Registration goes directly on the registry with a fixed key, so each chooser call
        // registers again under pickOrCaptureImage and replaces the previous callback.
        val activityResultLauncher = activity.activityResultRegistry.register(
            "pickOrCaptureImage",
            P_2(3),
            ImageResultCallback(17, imageUri, filePathCallback)
        )

        val contentSelectionIntent =
            Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }

        activityResultLauncher.launch(
            Intent.createChooser(contentSelectionIntent, "Select Picture").apply {
                // The camera intent is added as an extra initial choice, so it is listed next to
                // the image pickers.
                putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
            }
        )
        // True tells WebView that filePathCallback will be answered later, through the launcher's
        // callback.
        return true
    }
}
