/*
 * Shows the Arabic text of one surah and a translation, both read from assets, in a list, and
 * plays audio for each aya. Audio comes from bundled sound resources when the displayed reciter
 * name equals the Ab_Basfar string. Otherwise it comes from mp3 files 0 to 20 in a per-reciter
 * folder under the app's external files directory. When any of those files is missing, a modal
 * dialog opens and a Retrofit call fetches the server listing. downloadNextAya then fetches the
 * missing files one at a time while the dialog shows progress. The current aya index and display
 * settings live in the companion object, so other classes can read and set them directly.
 */
package com.obbetro.jalalain.indo.surahMuzamil

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import app.data.AppData
import base.BaseActivity
import databinding.ActivityDrawerHolder
import callbacks.AyaActionListener
import callbacks.AyaActionListener2
import callbacks.AyaSelectionListener
import com.obbetro.jalalain.indo.R
import com.obbetro.jalalain.indo.api.BaseAPI
import com.obbetro.jalalain.indo.api.JSONExternalArray
import com.obbetro.jalalain.indo.api.Model
import com.obbetro.jalalain.indo.api.MyAPIService
import download.DialogDownloadBinding
import app.listeners.ResumeHook
import downloader.DownloadRequest
import downloader.DownloadTask
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import app.listener.LanguageBackOrDownloadClickListener
import app.listeners.NavColorClickListener
import app.listeners.NavDialogClickListener
import app.listeners.NavSettingsClickListener
import app.listeners.StateHook
import app.listeners.TextOptionsClickListener
import app.listeners.PauseHook
import reading.DownloadCallback
import app.listener.SurahCompletionListener
import app.reading.ui.MenuOptionClickListener
import app.reading.ui.PlaybackCompletionListener
import app.reading.ui.ReadingAdapter
import app.reading.ui.ShowTranslationToggleListener
import app.reading.ui.StartOnPreparedListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.weldenia.ReadMenuClickListener
import app.weldenia.ReadPlayClickListener

/**
 * Acts as the adapter's selection and aya-action listener, so list taps land in onItemClick and
 * share or copy requests land in shareAya and copyAya.
 */
class ReadMuzamilActivity : BaseActivity(), AyaSelectionListener,
    AyaActionListener2, AyaActionListener {
    /**
     * These streams and readers are only used inside loadTextFiles, which opens and closes them on
     * each call.
     */
    var arabicStream :InputStream?= null
    var translationStream :InputStream?= null
    var arabicReader : BufferedReader? = null
    var translationReader : BufferedReader? = null
    @JvmField
    var readingAdapter: ReadingAdapter? = null
    /**
     * Position within the missing-file list passed to downloadNextAya; it is reset to 0 once that
     * list is finished, so a later batch starts from its first entry.
     */
    @JvmField
    var indexToDownload = 0
    /**
     * Set by downloadMissing before its request is sent, and downloadNextAya appends the padded
     * file name to it, so downloadMissing has to run first.
     */
    private var audioBaseUrl: String? = null
    private var models: List<Model>? = null
    /**
     * dialogDownloadViewBind and customDialog are created only in showDownloadDialog, and
     * downloadNextAya and showDownloadError use them. The dialog must therefore be shown before
     * any download starts, as playSurah does.
     */
    lateinit var dialogDownloadViewBind: DialogDownloadBinding
    /**
     * Ends with a separator, so basePath + surahName names the reciter's folder.
     */
    @JvmField
    var basePath: String? = null
    @JvmField
    var surahName: String? = null

    @JvmField
     var binding: ActivityDrawerHolder? = null

    lateinit var customDialog: Dialog
    @JvmField
    var reciterIndex: Int? = null
    var arabicLine: String? = ""
    var translationLine: String? = ""
    /**
     * Hold one entry per line read and are handed to ReadingAdapter by reference; loadTextFiles
     * clears and refills them.
     */
    var arabicLines = ArrayList<String>()
    var translationLines = ArrayList<String>()
    /**
     * Row to scroll to after the text loads: the AyaId extra, or 0.
     */
    private var ayaId: Int? = 0

    companion object{
        @JvmField
        var playIndex = 0
        @JvmField
        var loopEnabled: Boolean? = true
        @JvmField
        var textSize: Float? = 30.0f
        @JvmField
        var textColor = "#000000"
        @JvmField
        var backgroundColor = "#000000"
    }
    @JvmField
    var mediaPlayer = MediaPlayer()
    @JvmField
    val prefsName = "RecitersNameMuzamil"

    fun playSurah(surahName: String) {
        // Downloaded audio is expected as 0.mp3 through 20.mp3, one file per aya index, 21 in all.
        val fileSize = 21
        val existedFile = ArrayList<File>()
        val missedFiles = ArrayList<String>()

        // The existence check uses the surahName parameter, while playback below uses the field;
        // onItemClick passes the field, so both name the same folder. For example, with files 0 to
        // 18 present, missedFiles becomes ["19", "20"] and only those two are fetched.
        for (i in 0 until fileSize) {
            val tryToPlay = File("$basePath$surahName", "$i.mp3")
            if (tryToPlay.exists()) {
                existedFile.add(File(surahName, "$i.mp3"))
            } else {
                missedFiles.add("$i")
            }
        }
        // Any gap stops playback and downloads just the gaps instead of playing; nothing here
        // resumes playback afterwards.
        if (missedFiles.size > 0) {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            showDownloadDialog()
            downloadMissing(missedFiles)
        } else {
            playIndex =playIndex
            binding?.playButton?.setBackgroundResource(R.drawable.ic_pause)
            try {
                // reset returns the player to its idle state so a new data source can be set,
                // whatever it was doing before.
                mediaPlayer.reset()
                mediaPlayer.setDataSource("$basePath${this.surahName}" + "/" +playIndex + ".mp3")
                mediaPlayer.prepare()
                mediaPlayer.start()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The completion listener is attached even when preparation failed above.
            mediaPlayer.setOnCompletionListener(PlaybackCompletionListener(this))
        }
    }



    @SuppressLint("SetTextI18n")
    fun downloadNextAya(array: ArrayList<String>) {
        // Handles one entry per call and never raises indexToDownload itself; DownloadCallback is
        // given this activity, the URL and the list.
        if (indexToDownload < array.size) {
            var audioName = array[indexToDownload]
            // Server file names are zero-padded to three digits
            if (array[indexToDownload].length == 1) {
                audioName = "00$audioName"
            } else if (array[indexToDownload].length == 2) {
                audioName = "0$audioName"
            }
            // For example, index "5" becomes "005", giving audioBaseUrl + "073005.mp3".
            val audioUrl =
                audioBaseUrl + "073" + audioName + ".mp3"
            dialogDownloadViewBind.statusText.text = "Downloading aya " + (indexToDownload + 1) + " out of " + array.size
            // Integer percentage of entries finished before this one: the second of four gives 1 *
            // 100 / 4 = 25.
            val progress = indexToDownload * 100 / array.size
            dialogDownloadViewBind.progressView.setValue(progress.toFloat())

            // Saving under audioName.toInt() drops the padding, so "005" is stored as 5.mp3, the
            // name playSurah checks for.
            val request = DownloadRequest(
                audioUrl,
                "$basePath$surahName",
                "${audioName.toInt()}.mp3"
            )
            val downloadTask = DownloadTask(request).apply {
                onStart = ResumeHook.RAHMAN
                onPause = StateHook.YASEEN
                onCancel = PauseHook.YASEEN
                onProgress = StateHook.MUZAMIL
            }

            downloadTask.start(DownloadCallback(this, audioUrl, array))
        } else {
            // All entries are handled, so the dialog closes and the counter resets; playback is
            // not started here.
            customDialog.dismiss()
            indexToDownload = 0

        }
    }



    @SuppressLint("NotifyDataSetChanged")
    fun preparePlayer() {
        val player: MediaPlayer
        // Scrolls to the current aya and refreshes the rows before the new audio is loaded.
        binding?.recyclerView?.scrollToPosition(playIndex)
        readingAdapter?.notifyDataSetChanged()
        // MediaPlayer.create loads the bundled resource for playIndex and returns an already
        // prepared player. The old player is released only after that, and the field then points
        // at the new one.
        player = MediaPlayer.create(this, AppData.surahMuzamilSounds[playIndex])
        mediaPlayer.release()
        mediaPlayer = player
        mediaPlayer.setOnPreparedListener(StartOnPreparedListener.Companion)
        mediaPlayer.setOnCompletionListener(SurahCompletionListener(this, 1))
    }


    @SuppressLint("NotifyDataSetChanged")
    fun playAyaAt(index: Int) {
        // Plays a downloaded file by index without changing playIndex. prepare runs on the calling
        // thread, and only IOException is caught here.
        binding?.recyclerView?.scrollToPosition(index)
        mediaPlayer.reset()
        try {
            mediaPlayer.setDataSource("$basePath$surahName" + "/" + index + ".mp3")
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        readingAdapter?.notifyDataSetChanged()
    }

    fun showDownloadDialog() {
        customDialog = Dialog(this)
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog is not cancelable, so the back key and outside taps leave it open; the cancel
        // text is the way out.
        customDialog.setCancelable(false)
        dialogDownloadViewBind = DialogDownloadBinding.inflate(LayoutInflater.from(this))
        customDialog.setContentView(dialogDownloadViewBind.root)
        val window = customDialog.window
        // A transparent window background and full width leave only the inflated layout's own
        // backgrounds visible.
        customDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialogDownloadViewBind.headerLayout.setBackgroundResource(R.drawable.ic_bg_top_purple)
        dialogDownloadViewBind.cancelText.setOnClickListener(LanguageBackOrDownloadClickListener(this, 2))
        // Shown at once, so that a failed listing or download can say "try again" in it.
        customDialog.show()

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(position: Int) {
       // Compares the shown reciter name with the Ab_Basfar string: a match plays bundled sounds
       // and anything else plays downloaded files. Both branches stop the player before moving
       // playIndex to the tapped row.
       if (binding?.content?.reciterNameText?.text == getString(R.string.Ab_Basfar)){
           mediaPlayer.stop()
           playIndex =position
           binding?.playButton?.setBackgroundResource(R.drawable.ic_pause)
           preparePlayer()
       }else{
           mediaPlayer.stop()
           playIndex =position
           playSurah(surahName!!)
           readingAdapter?.notifyDataSetChanged()
       }

    }

    override fun onBackPressed() {
        if (mediaPlayer.isPlaying)
        {
            mediaPlayer.stop()
        }
        // prepareBackNavigation, inherited from BaseActivity, runs before the default back
        // handling.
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

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityDrawerHolder.inflate(getLayoutInflater())
        setContentView(binding?.root)
        val configuration = resources.configuration
        applyConfiguration(configuration)
        logEvent("read_muzamil_activity_onCreate")
        // getExternalFilesDir(null) is the app-specific external folder; downloads go into a
        // subfolder of it.
        basePath = "${this.getExternalFilesDir(null)}${File.separator}Aya downloaded Muzamil${File.separator}"
        val extra = intent.extras
        if (extra != null) {
            // getInt gives 0 when the key is absent. ayaId is read before loadTextFiles because
            // that method scrolls to it.
            ayaId = extra.getInt("AyaId")
        }
        val sharedPreferences = getSharedPreferences(prefsName, MODE_PRIVATE)
        reciterIndex = sharedPreferences.getInt("name", 0)
        // The stored index picks both the folder/URL string and the displayed name, so the two
        // stay in step.
        surahName = AppData.muzamilReciterUrls[reciterIndex!!].toString()
        binding?.surahImage?.setBackgroundResource(R.drawable.ic_surah_muazammil)
        binding?.topLayout?.setBackgroundResource(R.drawable.ic_bg_top_purple)
        binding?.content?.headerLayout?.setBackgroundResource(R.drawable.ic_bg_top_purple)
        window.statusBarColor = Color.parseColor("#9540ff")
        // The English translation file loads first; loadTextFiles can later be called with another
        // translator name.
        loadTextFiles("english")
        binding?.content?.reciterNameText?.text = AppData.muzamilReciterNames[reciterIndex!!]
        binding?.content?.reciterLayout?.setOnClickListener(MenuOptionClickListener(this, 0))
        binding?.content?.surahLayout?.setOnClickListener(NavSettingsClickListener(this, 1))
        binding?.content?.dialogLayout?.setOnClickListener(NavDialogClickListener(this, 1))
        binding?.content?.textOptionsLayout?.setOnClickListener(TextOptionsClickListener(this, 1))
        binding?.content?.colorLayout?.setOnClickListener(NavColorClickListener(this, 1))
        binding?.toggleCheckBox?.isChecked = loopEnabled == true
        binding?.toggleCheckBox?.setOnCheckedChangeListener(ShowTranslationToggleListener(this))
        binding?.drawerButton?.setOnClickListener(ReadMenuClickListener(this, 1))
        binding?.playButton?.setOnClickListener(ReadPlayClickListener(this, 2))

    }

    /**
     * Reuses the open dialog's status line, so showDownloadDialog must have run.
     */
    fun showDownloadError() {
        dialogDownloadViewBind.statusText.setText(R.string.tryAgain)
    }


    fun downloadMissing(missedFiles: ArrayList<String>) {
        val myAPIService =
            BaseAPI.retrofitInstance?.create(MyAPIService::class.java)
        val url =
            BaseAPI.BASE_URL + "Muzzamil" + File.separator + surahName + File.separator
        audioBaseUrl = url
        val call = myAPIService?.getCategoriesModel(url)

        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so they may update the dialog views.
        call?.enqueue(object : Callback<JSONExternalArray?> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onResponse(
                call: Call<JSONExternalArray?>,
                response: Response<JSONExternalArray?>
            ) {
                // On success the listing body is kept and downloads begin with the current missing
                // entry. A non-2xx response or a network failure only replaces the status text,
                // leaving the dialog open.
                if (response.isSuccessful) {
                    val models = response.body()
                    this@ReadMuzamilActivity.models = models?.model
                    downloadNextAya(missedFiles)
                    customDialog.show()
                } else {
                    showDownloadError()
                }
            }

            override fun onFailure(call: Call<JSONExternalArray?>, t: Throwable) {
                showDownloadError()
            }
        })

    }

    fun loadTextFiles(translatorName: CharSequence) {
        // Both lists are cleared first, so reloading with another translator replaces the rows
        // instead of appending to them.
        translationLines.clear()
        arabicLines.clear()
        try {
            arabicStream = assets.open("DataMuzamil/arabic.txt")
            arabicReader = BufferedReader(InputStreamReader(arabicStream))
            do {
                arabicLine = arabicReader?.readLine()
                arabicLines.add(arabicLine.toString())
            } while (arabicLine != null)
            arabicReader?.close()
            arabicStream?.close()
        } catch (ignored : IOException) {
        }
        // Each file is read in its own try, so a failure in the Arabic file doesn't stop the
        // translation from loading; an IOException keeps whatever lines were read.
        try {
            translationStream = assets.open("DataMuzamil/$translatorName.txt")
            translationReader = BufferedReader(InputStreamReader(translationStream))
            do {
                translationLine = translationReader?.readLine()
                translationLines.add(translationLine.toString())
            } while (translationLine != null)
            translationReader?.close()
            translationStream?.close()
        } catch (ignored : IOException) {
        }
        // A new adapter is built on each call, with this activity in all three listener slots;
        // readingAdapter then refers to it for later refreshes.
        readingAdapter = ReadingAdapter(
            arabicLines,
            translationLines,
            this,this, this
        )
        binding?.recyclerView?.adapter = readingAdapter
        // ayaId!! cannot fail here, since the field starts at 0 and getInt never returns null.
        binding?.recyclerView?.scrollToPosition(ayaId!!)
    }

    override fun shareAya(ayaName: String, position: Int) {
        // Sends the aya text through the system share chooser, with the app name as both subject
        // and chooser title.
        val requestedIntent = Intent(Intent.ACTION_SEND)
        requestedIntent.type = "text/plain"
        requestedIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(R.string.app_name)
        )
        requestedIntent.putExtra(
            Intent.EXTRA_TEXT,
             ayaName
        )
        startActivity(
            Intent.createChooser(
                requestedIntent,
                this.getString(R.string.app_name)
            )
        )
    }

    override fun copyAya(ayaName: String, position: Int) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is a fixed string; the clipboard receives only the aya text.
        val clip = ClipData.newPlainText("16842753", ayaName)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "$ayaName\nCopied", Toast.LENGTH_SHORT).show()
    }

    /**
     * Logs each return to the foreground, as onCreate logs creation.
     */
    override fun onResume() {
        super.onResume()
        logEvent("read_muzamil_activity_onResume")
    }

}
