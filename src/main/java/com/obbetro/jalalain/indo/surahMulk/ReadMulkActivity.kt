/*
 * Shows the Surah Mulk reading screen: it reads the Arabic lines and a translation from bundled
 * assets into a ReadingAdapter, and it plays the recitation from bundled raw resources or from mp3
 * files kept in app storage. A tapped row goes through onItemClick to either playBundledSound or
 * playLocalSurah. playLocalSurah checks for 31 local files and, if any are missing, opens the
 * download dialog and calls fetchAudioList, which then starts downloadAyas. showDownloadDialog
 * must run before fetchAudioList, downloadAyas or showDownloadError, because those use the dialog
 * and binding it creates. The current aya index lives in the shared playIndex, and downloadIndex
 * tracks progress through the list of missing ayas.
 */
package com.obbetro.jalalain.indo.surahMulk

import downloader.DownloadTask
import downloader.DownloadRequest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import base.BaseActivity
import callbacks.AyaActionListener
import callbacks.AyaActionListener2
import callbacks.AyaSelectionListener
import com.obbetro.jalalain.indo.R
import com.obbetro.jalalain.indo.api.BaseAPI
import com.obbetro.jalalain.indo.api.JSONExternalArray
import com.obbetro.jalalain.indo.api.Model
import com.obbetro.jalalain.indo.api.MyAPIService
import common.ReadControlClickListener
import app.weldenia.ReadDrawerClickListener
import app.weldenia.ReadPlayClickListener
import app.data.AppData
import databinding.ActivityDrawerHolder
import download.DialogDownloadBinding
import app.listeners.MulkLoadCallback
import app.listeners.MulkTrackRepeatListener
import app.listeners.NavColorClickListener
import app.listeners.NavDialogClickListener
import app.listeners.NavSettingsClickListener
import app.listeners.PauseHook
import app.listeners.PlaybackCompletionListener
import app.listeners.ReadingAdapter
import app.listeners.ResetDownloadClickListener
import app.listeners.ResumeHook
import app.listeners.StateHook
import app.listeners.TextOptionsClickListener
import app.listeners.ToggleCheckedListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class ReadMulkActivity : BaseActivity(), AyaSelectionListener, AyaActionListener2, AyaActionListener {

    @JvmField
    var binding: ActivityDrawerHolder? = null
    /**
     * Reader, stream and last-read line for the Arabic asset; loadTexts reuses them on every call.
     */
    var arabicReader: BufferedReader? = null
    var arabicStream: InputStream? = null
    var arabicLine: String? = ""
    /**
     * Parallel to translationLines: the same index in both lists gives the Arabic and translated
     * text of one row in the adapter.
     */
    var arabicLines = ArrayList<String>()
    var translationReader: BufferedReader? = null
    var translationStream: InputStream? = null
    var translationLine: String? = ""
    var translationLines = ArrayList<String>()
    @JvmField
    var readingAdapter: ReadingAdapter? = null
    /**
     * Row to scroll to after the texts load; it stays 0 when the starting intent carries no
     * "AyaId" extra.
     */
    var ayaId: Int? = 0
    @JvmField
    var mediaPlayer: MediaPlayer = MediaPlayer()
    @JvmField
    val prefsName = "RecitersNameMulk"
    /**
     * Read from preferences in onCreate and used as an index into AppData.audioUrls and
     * AppData.MULK_RECITERS, so it must be valid for both arrays.
     */
    @JvmField
    var reciterIndex: Int? = null
    @JvmField
    var storageDirectory: String? = null
    @JvmField
    var surahFolder: String? = null
    lateinit var customDialog: Dialog
    /**
     * Position in the list of missing ayas that downloadAyas is working on; it is reset to 0 when
     * that list is finished.
     */
    @JvmField
    var downloadIndex = 0
    /**
     * Built by fetchAudioList and used by downloadAyas as the prefix of every download URL.
     */
    var audioBaseUrl: String? = null
    var models: List<Model>? = null
    lateinit var dialogDownloadViewBind: DialogDownloadBinding

    /**
     * Companion fields are shared by every instance of this screen and keep their values while the
     * process lives, even when the activity is recreated.
     */
    companion object {
        @JvmField
        var showTranslation: Boolean? = true

        @JvmField
        var textSize: Float? = 30f

        @JvmField
        var arabicTextColor: String? = "#000000"

        @JvmField
        var translationTextColor: String? = "#000000"

        /**
         * Index of the aya being played, used by both the bundled and the downloaded playback
         * paths.
         */
        @JvmField
        var playIndex: Int = 0
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDrawerHolder.inflate(layoutInflater)
        setContentView(binding!!.root)

        val newConfig: Configuration = resources.configuration
        applyConfiguration(newConfig)
        logEvent("read_mulk__activity_onCreate")

        val rootPath = getExternalFilesDir(null).toString()
        // Downloaded audio goes under the app-specific external files directory, in one folder per
        // reciter below this path.
        storageDirectory = rootPath + File.separator + "Aya downloaded Mulk" + File.separator

        val extras = intent.extras
        if (extras != null) {
            ayaId = extras.getInt("AyaId")
        }

        val pref = getSharedPreferences(prefsName, MODE_PRIVATE)
        // Key "name" holds the chosen reciter, and the first reciter (index 0) is the default.
        reciterIndex = pref.getInt("name", 0)

        surahFolder = AppData.audioUrls[reciterIndex!!].toString()

        binding?.surahImage?.setBackgroundResource(R.drawable.ic_surah_mulk)
        binding?.topLayout?.setBackgroundResource(R.drawable.ic_bg_top_orange)
        binding?.content?.headerLayout?.setBackgroundResource(R.drawable.ic_bg_top_orange)
        window.statusBarColor = Color.parseColor("#ffb341")

        // Loads the texts before the reciter name is shown; loadTexts also installs the adapter
        // and scrolls to ayaId.
        loadTexts("english")

        binding?.content?.reciterNameText?.text = AppData.MULK_RECITERS[reciterIndex!!]

        binding?.content?.reciterLayout?.setOnClickListener(NavSettingsClickListener(this, 0))
        binding?.content?.surahLayout?.setOnClickListener(NavDialogClickListener(this, 0))
        binding?.content?.dialogLayout?.setOnClickListener(TextOptionsClickListener(this, 0))
        binding?.content?.textOptionsLayout?.setOnClickListener(NavColorClickListener(this, 0))
        binding?.content?.colorLayout?.setOnClickListener(ReadDrawerClickListener(this, 1))
        binding?.toggleCheckBox?.isChecked = showTranslation == true
        binding?.toggleCheckBox?.setOnCheckedChangeListener(ToggleCheckedListener(this))

        binding?.playButton?.setOnClickListener(ReadControlClickListener(this, 1))
        binding?.drawerButton?.setOnClickListener(ReadPlayClickListener(this, 1))
    }

    override fun onBackPressed() {
        // Playback is stopped before leaving, so audio does not continue once the screen closes.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        prepareBackNavigation()
        super.onBackPressed()
    }

    /**
     * The player is released with the screen, so its native resources do not outlive it.
     */
    override fun onDestroy() {
        mediaPlayer.release()
        super.onDestroy()
    }

    fun loadTexts(translationFullName: CharSequence) {
        // Both lists are cleared first, so loading another translation replaces the rows instead
        // of adding to them.
        arabicLines.clear()
        translationLines.clear()
        try {
            arabicStream = assets.open("DataMulk/arabic.txt")
            arabicReader = BufferedReader(InputStreamReader(arabicStream))
            do {
                arabicLine = arabicReader?.readLine()
                arabicLines.add(arabicLine.toString())
            } while (arabicLine != null)
            arabicReader?.close()
            arabicStream?.close()
        } catch (localIOException: IOException) {
        }
        try {
            // The translation asset is named after the argument; for example, "english" opens
            // DataMulk/english.txt.
            translationStream = assets.open("DataMulk/${translationFullName}.txt")
            translationReader = BufferedReader(InputStreamReader(translationStream))
            do {
                translationLine = translationReader?.readLine()
                translationLines.add(translationLine.toString())
            } while (translationLine != null)
            translationReader?.close()
            translationStream?.close()
        } catch (localIOException: IOException) {
        }
        readingAdapter = ReadingAdapter(arabicLines, translationLines, this, this, this)
        binding?.recyclerView?.adapter = readingAdapter
        binding?.recyclerView?.scrollToPosition(ayaId!!)
    }

    fun playLocalSurah(surahFile: String) {
        val ayasFiles = ArrayList<File>()
        val ayasLinks = ArrayList<String>()

        // Checks indices 0 through 30, which is 31 files, and collects the number of each missing
        // file as a string.
        for (i in 0..30) {
            val ayaFile = File(storageDirectory + surahFile, "$i.mp3")
            if (ayaFile.exists()) {
                ayasFiles.add(File(surahFile, "$i.mp3"))
            } else {
                val index = i
                ayasLinks.add(index.toString())
            }
        }
        // If even one file is missing, nothing plays: playback stops and the missing numbers are
        // handed to the download flow.
        if (ayasLinks.size > 0) {
            if (mediaPlayer.isPlaying)
                mediaPlayer.stop()

            showDownloadDialog()
            fetchAudioList(ayasLinks)
        } else {
            playIndex = playIndex
            binding?.playButton?.setBackgroundResource(R.drawable.ic_pause)
            try {
                // reset returns the player to its idle state, which setDataSource needs before it
                // can reuse a player that has already played.
                mediaPlayer.reset()
                mediaPlayer.setDataSource(storageDirectory.toString() + surahFolder + "/$playIndex.mp3")
                mediaPlayer.prepare()
                mediaPlayer.start()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The listener is attached after start and decides what happens when this track
            // finishes.
            mediaPlayer.setOnCompletionListener(MulkTrackRepeatListener(this))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun playAyaAt(i: Int) {
        binding?.recyclerView?.scrollToPosition(i)
        // Same reset-before-setDataSource order as in playLocalSurah; the file path is the same
        // reciter folder plus "<i>.mp3".
        mediaPlayer.reset()
        try {
            mediaPlayer.setDataSource(storageDirectory.toString() + surahFolder + "/$i.mp3")
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Rebinds every row so the list reflects the new aya.
        readingAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun playBundledSound() {
        binding?.recyclerView?.scrollToPosition(playIndex)
        readingAdapter?.notifyDataSetChanged()
        // A released player cannot be reused, so a new one is created from the raw resource at
        // playIndex, and the field then points to it.
        mediaPlayer.release()
        mediaPlayer = MediaPlayer.create(this, AppData.surahMulkSounds[playIndex])
        mediaPlayer.setOnPreparedListener { mediaPlayer: MediaPlayer? -> mediaPlayer?.start() }
        mediaPlayer.setOnCompletionListener(PlaybackCompletionListener(this, 0))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(position: Int) {

        // The displayed reciter name chooses the path: the Ab_Basfar string plays bundled sounds,
        // and any other reciter plays downloaded files.
        if (binding?.content?.reciterNameText?.text == getString(R.string.Ab_Basfar)) {
            mediaPlayer.stop()
            playIndex = position
            binding?.playButton?.setBackgroundResource(R.drawable.ic_pause)
            playBundledSound()
        } else {
            mediaPlayer.stop()
            playIndex = position
            playLocalSurah(surahFolder!!)
            readingAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sends the aya text as plain text through a system chooser, with the app name as the subject
     * and the chooser title.
     */
    override fun shareAya(ayaName: String, ayaNumber: Int) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        shareIntent.putExtra(Intent.EXTRA_TEXT, ayaName)
        startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)))
    }

    /**
     * Puts the aya text on the clipboard as plain text and shows it in a short toast.
     */
    override fun copyAya(ayaName: String, ayaNumber: Int) {
        val myClipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val myClip = ClipData.newPlainText("16842753", ayaName)
        myClipboard.setPrimaryClip(myClip)
        Toast.makeText(this, "$ayaName\nCopied", Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("SetTextI18n")
    fun downloadAyas(array: ArrayList<String>) {
        // One call handles only the entry at downloadIndex; when the index reaches the list size,
        // the dialog closes and the index goes back to 0 for the next batch.
        if (downloadIndex < array.size) {
            var strAyaNum = array[downloadIndex]
            // Pads the number to three digits: "7" becomes "007" and "12" becomes "012", and "25"
            // would give the URL audioBaseUrl + "067025.mp3".
            if (array[downloadIndex].length == 1) strAyaNum = "00$strAyaNum"
            else if (array[downloadIndex].length == 2) strAyaNum = "0$strAyaNum"
            val downloadUrl = audioBaseUrl + "067" + strAyaNum + ".mp3"
            dialogDownloadViewBind.statusText.text =
                "Downloading aya ${downloadIndex + 1} out of ${array.size}"
            // Integer percentage of the entries already handled; for example, downloadIndex 2 of 5
            // entries gives 40.
            val percent = downloadIndex * 100 / array.size
            dialogDownloadViewBind.progressView.setValue(percent.toFloat())
            val request = DownloadRequest(
                downloadUrl,
                storageDirectory + surahFolder,
                "${strAyaNum.toInt()}.mp3"
            )
            DownloadTask(request)
                .apply {
                    // The hook objects are fixed MULK instances, so every Mulk download shares the
                    // same start, pause, cancel and progress handlers.
                    onStart = ResumeHook.MULK
                    onPause = PauseHook.MULK
                    onCancel = PauseHook.MULK
                    onProgress = StateHook.MULK
                }
                .start(
                    MulkLoadCallback(this, downloadUrl, array)
                )
        } else {
            customDialog.dismiss()
            downloadIndex = 0
        }
    }

    fun fetchAudioList(array: ArrayList<String>) {
        val baseAPI = BaseAPI
        val connectService = baseAPI.retrofitInstance?.create(
            MyAPIService::class.java
        )
        // For example, with surahFolder "x" this gives BASE_URL + "Mulk/x/", which is also the
        // prefix that downloadAyas uses.
        audioBaseUrl = baseAPI.BASE_URL + "Mulk" + File.separator + surahFolder + File.separator
        connectService?.getCategoriesModel(audioBaseUrl!!)?.enqueue(object :
            Callback<JSONExternalArray> {
            override fun onResponse(
                call: Call<JSONExternalArray>,
                response: Response<JSONExternalArray>
            ) {
                // A successful response stores the model list and starts with the entry at
                // downloadIndex, while a non-2xx status is treated the same as a network failure.
                if (response.isSuccessful) {
                    models = response.body()?.model
                    downloadAyas(array)
                    customDialog.show()
                } else {
                    showDownloadError()
                }
            }

            override fun onFailure(call: Call<JSONExternalArray>, t: Throwable) {
                showDownloadError()
            }
        })
    }

    fun showDownloadDialog() {
        customDialog = Dialog(this)
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be closed by back or by touching outside it, so the cancel text is the
        // way out.
        customDialog.setCancelable(false)
        // Each call creates a new dialog and binding and replaces the ones stored in the lateinit
        // fields.
        dialogDownloadViewBind = DialogDownloadBinding.inflate(LayoutInflater.from(this))
        customDialog.setContentView(dialogDownloadViewBind.root)
        customDialog.window!!
            .setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        customDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogDownloadViewBind.headerLayout.setBackgroundResource(R.drawable.ic_bg_top_orange)
        dialogDownloadViewBind.cancelText.setOnClickListener(ResetDownloadClickListener(this))
        // Shown at once, so that a failed listing or download can say "try again" in it.
        customDialog.show()
    }

    fun showDownloadError() {
        // Writes the retry message into the dialog that is already open, so showDownloadDialog
        // must have run first.
        dialogDownloadViewBind.statusText.setText(R.string.tryAgain)
    }

    override fun onResume() {
        super.onResume()
        logEvent("read_mulk__activity_onResume")
    }
}
