/*
 * Shows an update screen that downloads an APK from the URL in the launching intent, shows its
 * progress and passes the saved file to the system package installer. The Download button checks
 * storage permissions first, then createDownloadDir leads into downloadApplication, which builds a
 * DownloadInfo with a listener and queues it on the download manager. On success the file name is
 * stored through PreferenceUtil, so a later opening of this screen goes straight to the install
 * state. Installing goes through checkUnknownSourcePermission, which on Android O and later may
 * first send the user to the unknown-sources settings screen, and otherwise calls installAPK. The
 * downloadComplete flag is shared by the listener callbacks, the cancel button and the
 * secondary-progress coroutine, which keeps cycling until the flag is true.
 */
package com.zalritra.heaven_tv.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.zalritra.heaven_tv.utils.PreferenceUtil
import com.zalritra.heaven_tv.utils.STORAGE_PERMISSIONS
import com.zalritra.heaven_tv.utils.APK_LINK
import com.ixuea.android.downloader.DownloadService
import com.ixuea.android.downloader.callback.DownloadListener
import com.ixuea.android.downloader.callback.DownloadManager
import com.ixuea.android.downloader.domain.DownloadInfo
import com.ixuea.android.downloader.exception.DownloadException
import com.obberen.tv.databinding.UpdateDialogBinding
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UpdateDialogActivity : BaseActivity() {
    lateinit var binding: UpdateDialogBinding
    private var downloadManager: DownloadManager? = null
    private var downloadInfo: DownloadInfo? = null
    private var downloadLink: String? = null
    private var targetFile: File? = null
    /**
     * Written by the success and failure callbacks and by cancel, and read by the
     * startSecondaryProgress loop, which keeps cycling while it is false.
     */
    var downloadComplete = false

    /**
     * The result callback is empty, so coming back from the settings screen does not start the
     * install; the user presses Install again, which repeats the check.
     */
    private val unknownSourceResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    /**
     * The download starts only when every requested permission was granted; if any is denied,
     * nothing else happens.
     */
    private val storageRequestLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.entries.all { it.value }) {
                createDownloadDir()
            }
        }

    companion object {
        /**
         * The returned intent has no APK_LINK extra, and onCreate reads that extra as the download
         * URL, so it stays null unless the caller adds it.
         */
        fun newIntent(context: Context) = Intent(context, UpdateDialogActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UpdateDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        downloadManager = DownloadService.getDownloadManager(applicationContext)
        downloadLink = intent.getStringExtra(APK_LINK)
        // A stored name means an earlier download finished and has not yet gone through
        // installAPK, which clears it, so the screen skips the Download step and starts the
        // install check at once.
        val apk = PreferenceUtil.getDownloadApk()
        if (apk != null) {
            binding.btnDownload.visibility = View.GONE
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnInstall.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            targetFile = File(getDownloadDir(), apk)
            checkUnknownSourcePermission()
        }

        binding.btnCancel.setOnClickListener {
            // downloadInfo is null when no download was started in this instance, and then only
            // the flag and finish apply.
            downloadInfo?.let { it1 ->
                downloadManager?.remove(it1)
            }
            // Setting the flag lets the secondary-progress coroutine end the next time it reaches
            // 100.
            downloadComplete = true
            finish()
        }
        binding.btnInstall.setOnClickListener { checkUnknownSourcePermission() }
        binding.btnDownload.setOnClickListener {
            if (hasPermissions(STORAGE_PERMISSIONS)) {
                createDownloadDir()
            } else {
                storageRequestLauncher.launch(STORAGE_PERMISSIONS)
            }
        }
    }

    private fun createDownloadDir() {
        val file = File(getDownloadDir())
        if (!file.exists()) {
            file.mkdirs()
        }
        downloadApplication()
    }

    private fun getDownloadDir(): String {
        // The folder is built from the external storage root plus "/Download/" and created when
        // missing; the mkdirs result is not checked.
        val path = File(Environment.getExternalStorageDirectory().toString() + "/Download/")
        if (!path.exists()) {
            path.mkdirs()
        }
        return path.path
    }


    private fun downloadApplication() {
        downloadComplete = false
        // The millisecond timestamp keeps file names distinct; a value of 123 would give
        // "obberenTV(123).apk".
        val apkName = "obberenTV(${System.currentTimeMillis()}).apk"
        // The animation starts right after downloadComplete is reset above, so it loops until a
        // callback or cancel sets the flag again.
        startSecondaryProgress()
        targetFile = File(getDownloadDir(), apkName)

        downloadInfo = DownloadInfo
            .Builder()
            .setUrl(downloadLink)
            .setPath(targetFile?.absolutePath)
            .build()

        downloadInfo?.setDownloadListener(object : DownloadListener {
            override fun onStart() {
                binding.btnDownload.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onWaited() {
            }

            override fun onPaused() {
            }

            override fun onDownloading(progress: Long, size: Long) {
                // Example: 512 of 2048 bytes gives 25.0, shown as 25; because this is
                // floating-point division, a size of 0 gives NaN or Infinity instead of throwing.
                val value = (progress * 100.0) / size
                try {
                    val intValue = value.toInt()
                    binding.progressBar.progress = intValue
                    "Complete $intValue% of 100".also { binding.tvProgress.text = it }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onDownloadSuccess() {
                // lifecycleScope runs on the main dispatcher, so the view changes below happen on
                // the UI thread, and the block is cancelled if the activity is destroyed.
                lifecycleScope.launch {
                    downloadComplete = true
                    // Saving the name lets onCreate rebuild targetFile when the screen is opened
                    // again.
                    PreferenceUtil.setDownloadApk(apkName)
                    binding.btnDownload.visibility = View.GONE
                    binding.btnCancel.visibility = View.VISIBLE
                    binding.btnInstall.visibility = View.VISIBLE
                    checkUnknownSourcePermission()
                }
            }

            override fun onDownloadFailed(e: DownloadException) {
                // Ends the progress loop and offers the download button again.
                downloadComplete = true
                binding.progressBar.visibility = View.GONE
                binding.btnDownload.visibility = View.VISIBLE
                Toast.makeText(this@UpdateDialogActivity, "Download failed!", Toast.LENGTH_LONG).show()
            }

            override fun onRemoved() {
            }
        })
        downloadManager?.download(downloadInfo)
    }

    internal fun checkUnknownSourcePermission() {
        // Clears the progress display before either the settings screen or the installer opens.
        binding.progressBar.visibility = View.GONE
        binding.tvProgress.text = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // canRequestPackageInstalls exists only from API 26, which is why the SDK check wraps
            // it.
            if (!packageManager.canRequestPackageInstalls()) {
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                    .setData(Uri.parse("package:$packageName"))
                unknownSourceResultLauncher.launch(intent)
            } else {
                installAPK()
            }
        } else {
            installAPK()
        }
    }

    private fun hasPermissions(
        permissions: Array<String>,
    ): Boolean {
        return permissions.all {
            ActivityCompat.checkSelfPermission(
                this,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun installAPK() {
        // A missing file, for example a stored name whose download was deleted, leads to the error
        // toast in the else branch.
        if (targetFile != null && targetFile?.exists() == true) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(
                uriFromFile(
                    this@UpdateDialogActivity,
                    targetFile!!
                ),
                "application/vnd.android.package-archive"
            )
            // NEW_TASK starts the installer in its own task, and the read grant lets it open the
            // content URI from uriFromFile.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
            try {
                Toast.makeText(
                    this@UpdateDialogActivity,
                    "Installing...",
                    Toast.LENGTH_LONG
                ).show()
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                Toast.makeText(
                    this@UpdateDialogActivity,
                    "Error in opening the file!",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            Toast.makeText(
                this@UpdateDialogActivity,
                "Error in opening the file!",
                Toast.LENGTH_LONG
            ).show()
        }
        // The stored name is cleared on every path, including failures, so the next opening shows
        // the Download button again.
        PreferenceUtil.removeDownloadApk()
    }

    private fun uriFromFile(
        context: Context,
        file: File
    ): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                packageManager.getPackageInfo(packageName, 0).packageName + ".provider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    // Cycles the secondary progress from 0 to 100 until the download has completed.
    private fun startSecondaryProgress() {
        var progressStatus = 0
        lifecycleScope.launch {
            if (progressStatus >= 100) return@launch
            progressStatus++
            delay(10)
            do {
                binding.progressBar.secondaryProgress = progressStatus
                // Each step takes about 10 ms, so one sweep from 0 to 100 takes about a second;
                // while the download is unfinished, 100 wraps back to 0 and the next step shows 1,
                // and once downloadComplete is true, the next time 100 is reached the coroutine
                // ends.
                if (progressStatus == 100 && downloadComplete == false) {
                    progressStatus = 0
                }
                if (progressStatus >= 100) return@launch
                progressStatus++
                delay(10)
            } while (true)
        }
    }
}
