/*
 * Shows Surah Yaseen as a scrolling list that pairs Arabic lines with translation lines read from
 * assets, and plays a recitation for a chosen aya. When the reciter label matches one string
 * resource, audio comes from bundled sounds through preparePlayer. For other reciters, playAya
 * looks for 84 numbered files in a per-reciter download folder. If any file is absent, it opens a
 * non-cancelable dialog, asks the API for a listing, and then downloadAya fetches the absent files
 * one per call. The aya being played is kept in the companion's playIndex, which the click and
 * completion paths all read.
 */
package com.obbetro.jalalain.indo.surahYaseen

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

import com.obbetro.jalalain.indo.R
import com.obbetro.jalalain.indo.api.BaseAPI
import com.obbetro.jalalain.indo.api.JSONExternalArray
import com.obbetro.jalalain.indo.api.Model
import com.obbetro.jalalain.indo.api.MyAPIService

import app.data.AppData

import callbacks.AyaActionListener
import callbacks.AyaActionListener2
import callbacks.AyaSelectionListener

import base.BaseActivity

import app.listeners.NavColorClickListener
import app.listeners.NavDialogClickListener
import app.listeners.NavSettingsClickListener
import app.listeners.PauseHook
import app.listeners.ResumeHook
import app.listeners.StateHook

import app.reader.ui.MenuItemClickListener
import app.reader.ui.PlaybackCompletionListener

import app.reading.ui.MenuOptionClickListener

import app.weldenia.ReadDrawerClickListener

import yaseen.AutoPlayCheckListener
import yaseen.AyaAdapter
import yaseen.AyaCompletionListener
import yaseen.AyaDownloadListener
import yaseen.CancelDownloadClickListener
import app.listeners.PlayOnPreparedListener
import yaseen.ReciterSelectClickListener

import download.DialogDownloadBinding

import databinding.ActivityDrawerHolder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.ArrayList

class ReadYaseenActivity : BaseActivity(), AyaSelectionListener, AyaActionListener2, AyaActionListener {


    /**
     * Kept as fields and reassigned on every loadTexts call; they are closed at the end of each
     * successful read.
     */
    private var arabicStream: InputStream? = null
    private var translationStream: InputStream? = null
    private var arabicReader: BufferedReader? = null
    private var translationReader: BufferedReader? = null
    @JvmField
    var adapter: AyaAdapter? = null
    private var models: List<Model>? = null
    /**
     * Both lateinit values are created only in showDownloadDialog, so downloadAya and
     * showDownloadError must run after it or they throw UninitializedPropertyAccessException.
     */
    lateinit var dialogDownloadBinding: DialogDownloadBinding
    lateinit var customDialog: Dialog
    @JvmField
    var indexToDownload = 0
    /**
     * Assigned in downloadAyaList before downloadAya builds URLs from it.
     */
    private lateinit var audioBaseUrl: String
    /**
     * Ends with a separator, so appending surahName yields the reciter's own folder.
     */
    lateinit var downloadFolder: String
    @JvmField
    var surahName: String? = null
    @JvmField
    var binding: ActivityDrawerHolder? = null
    @JvmField
    var mediaPlayer: MediaPlayer = MediaPlayer()
    @JvmField
    var reciterIndex: Int = 0
    @JvmField
    val prefsName = "RecitersNameYaseen"
    private var arabicLine: String? = ""
    private var translationLine: String? = ""
    private var arabicLines = ArrayList<String>()
    private var translationLines = ArrayList<String>()
    /**
     * Comes from the "AyaId" intent extra (0 when absent) and is used as the first scroll position
     * after the texts load.
     */
    private var ayaId = 0

    /**
     * Static state shared by every instance of this screen and by the listeners that reach it.
     */
    companion object {
        @JvmField
        var playIndex = 0
        @JvmField
        var isAutoPlay: Boolean? = true
        @JvmField
        var textSize: Float? = 30.0f
        @JvmField
        var arabicColor = "#000000"
        @JvmField
        var translationColor = "#000000"
    }

    /**
     * Collects the indices of absent files as strings. If any are absent, it stops playback and
     * starts the dialog-plus-listing path. Otherwise it plays playIndex from disk. The existence
     * check uses the argument, while the playback path uses the surahName field; onItemClick
     * passes that same field.
     */
    fun playAya(surahName: String) {
        val arrayToDownload = ArrayList<File>()
        val indexToDownload = ArrayList<String>()
        // The range is inclusive, so it checks 84 files, "0.mp3" through "83.mp3".
        for (i in 0..83) {
            val fileObj = File(downloadFolder + surahName, "$i.mp3")
            if (fileObj.exists())
                arrayToDownload.add(File(surahName, "$i.mp3"))
            else
                indexToDownload.add(i.toString())
        }
        if (indexToDownload.size > 0) {
            if (mediaPlayer.isPlaying) mediaPlayer.stop()
            showDownloadDialog()
            downloadAyaList(indexToDownload)
        } else {
            playIndex = playIndex
            binding?.playButton?.setBackgroundResource(R.drawable.ic_pause)
            try {
                // setDataSource is only valid on an idle player, so reset must come first when the
                // player has already been used.
                mediaPlayer.reset()
                mediaPlayer.setDataSource("" + downloadFolder + this.surahName + "/" + playIndex + ".mp3")
                // The prepare call is synchronous and blocks until the local file is ready.
                mediaPlayer.prepare()
                mediaPlayer.start()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            mediaPlayer.setOnCompletionListener(PlaybackCompletionListener(this, 1))
        }
    }

    /**
     * Each call starts at most one download, for array[indexToDownload]. This method only reads
     * the counter and resets it at the end of the list. Remote names are padded to three digits:
     * "5" becomes "005", giving audioBaseUrl + "036005.mp3". The file is saved as "5.mp3" after
     * toInt strips the zeros, which matches the names playAya checks.
     */
    fun downloadAya(array: ArrayList<String>) {
        if (this.indexToDownload < array.size) {
            var audioUrl: String
            var ayaFileName = array[this.indexToDownload]
            if (array[this.indexToDownload].length == 1)
                ayaFileName = "00$ayaFileName" else if (array[this.indexToDownload].length == 2) ayaFileName =
                "0$ayaFileName"
            audioUrl =
                audioBaseUrl + "036" + ayaFileName + ".mp3"
            dialogDownloadBinding.statusText.text =
                "Downloading aya " + (this.indexToDownload + 1) + " out of " + array.size
            // The division is done on Int before the conversion, so index 1 of 3 shows 33, not
            // 33.3. Index 3 of 10 shows "aya 4 out of 10" and 30.
            dialogDownloadBinding.progressView.value =
                (this.indexToDownload * 100 / array.size).toFloat()
            val request = downloader.DownloadRequest(
                audioUrl,
                downloadFolder + surahName,
                ayaFileName.toInt().toString() + ".mp3"
            )
            val statusCheckTask = downloader.DownloadTask(request)
            statusCheckTask.onStart = ResumeHook.YASEEN_RESUME
            statusCheckTask.onPause = PauseHook.RAHMAN
            statusCheckTask.onCancel = PauseHook.YASEEN
            statusCheckTask.onProgress = StateHook.YASEEN_PAUSE
            // The listener receives the activity, the URL just requested and the whole list.
            statusCheckTask.start(
                AyaDownloadListener(
                    this,
                    audioUrl,
                    array
                )
            )
        } else {
            // Reached when the counter equals the list size. Resetting it lets the next batch
            // begin at its first entry.
            customDialog.dismiss()
            this.indexToDownload = 0
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun preparePlayer() {
        binding?.recyclerView?.scrollToPosition(playIndex)
        adapter?.notifyDataSetChanged()
        mediaPlayer.release()
        mediaPlayer = MediaPlayer.create(
            this,
            AppData.surahYaseenSounds.get(playIndex)
        )
        mediaPlayer.setOnPreparedListener(PlayOnPreparedListener.INSTANCE)
        mediaPlayer.setOnCompletionListener(AyaCompletionListener(this))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun playAyaAt(index: Int) {
        binding?.recyclerView?.scrollToPosition(index)
        mediaPlayer.reset()
        try {
            mediaPlayer.setDataSource("" + downloadFolder + this.surahName + "/" + index + ".mp3")
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        adapter?.notifyDataSetChanged()
    }


    /**
     * Builds a new dialog on every call. It cannot be dismissed by back press or an outside touch.
     * Its window is transparent and full width, so the layout's green header drawable shows edge
     * to edge.
     */
    fun showDownloadDialog() {
        customDialog = Dialog(this)
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        customDialog.setCancelable(false)
        dialogDownloadBinding = DialogDownloadBinding.inflate(LayoutInflater.from(this))
        customDialog.setContentView(dialogDownloadBinding.root)
        val window: Window? = customDialog.window
        customDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogDownloadBinding.headerLayout.setBackgroundResource(R.drawable.ic_bg_top_green)
        dialogDownloadBinding.cancelText.setOnClickListener(CancelDownloadClickListener(this))
        // Shown at once, so that a failed listing or download can say "try again" in it.
        customDialog.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(reciterIndex: Int) {
        if (binding?.content?.reciterNameText?.text == getString(R.string.MuhammadSiddiqAlMinshawi)) {
            mediaPlayer.stop()
            playIndex = reciterIndex
            binding?.playButton?.setBackgroundResource(R.drawable.ic_pause)
            preparePlayer()
        } else {
            mediaPlayer.stop()
            playIndex = reciterIndex
            playAya(surahName!!)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onBackPressed() {
        // Playback is stopped before the base class's back handling runs, so audio does not
        // continue after leaving the screen.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        prepareBackNavigation()
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The player is released with the screen, so its native resources do not outlive it.
     */
    override fun onDestroy() {
        mediaPlayer.release()
        super.onDestroy()
    }

    @SuppressLint("NotifyDataSetChanged", "ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDrawerHolder.inflate(layoutInflater)
        setContentView(binding!!.root)
        applyConfiguration(resources.configuration)

        logEvent("read_yaseen_activity_onCreate")

        // App-specific external storage with a fixed subfolder; each reciter's files go one level
        // deeper.
        downloadFolder =
            getExternalFilesDir(null).toString() + File.separator + "Aya downloaded Yaseen" + File.separator
        val extras = intent.extras
        if (extras != null) {
            ayaId = extras.getInt("AyaId")
        }

        // Mode 0 is Context.MODE_PRIVATE. With no saved value, reciter 0 is used. The url and name
        // lists are read at the same index, so they must stay aligned.
        val sharedPref = getSharedPreferences(prefsName, 0)
        reciterIndex = sharedPref.getInt("name", 0)
        surahName = AppData.yaseenReciterUrls.get(reciterIndex).toString()

        binding?.surahImage?.setBackgroundResource(R.drawable.ic_surah_yaseen)
        binding?.topLayout?.setBackgroundResource(R.drawable.ic_bg_top_green)
        binding?.content?.headerLayout?.setBackgroundResource(R.drawable.ic_bg_top_green)
        window.statusBarColor = Color.parseColor("#00c3b0")

        // Loads DataYaseen/english.txt as the translation.
        loadTexts("english")
        binding?.content?.reciterNameText?.text = AppData.yaseenReciterNames.get(reciterIndex)
        binding?.content?.reciterLayout?.setOnClickListener(ReciterSelectClickListener(this))
        binding?.content?.surahLayout?.setOnClickListener(
            MenuItemClickListener(
                this, 1
            )
        )
        binding?.content?.dialogLayout?.setOnClickListener(
            MenuOptionClickListener(
                this, 2
            )
        )
        binding?.content?.textOptionsLayout?.setOnClickListener(
            NavSettingsClickListener(this, 3)
        )
        binding?.content?.colorLayout?.setOnClickListener(
            NavDialogClickListener(this, 3)
        )
        binding?.toggleCheckBox?.isChecked = isAutoPlay == true
        binding?.toggleCheckBox?.setOnCheckedChangeListener(
            AutoPlayCheckListener(
                this
            )
        )
        binding?.drawerButton?.setOnClickListener(
            NavColorClickListener(this, 2)
        )
        binding?.playButton?.setOnClickListener(
            ReadDrawerClickListener(this, 3)
        )
    }

    /**
     * Leaves the dialog open and only replaces its status with the try-again text.
     */
    fun showDownloadError() {
        dialogDownloadBinding.statusText.setText(R.string.tryAgain)
    }

    /**
     * Builds audioBaseUrl as BASE_URL + "SurahYaseen/" + reciter + "/" and requests a listing for
     * it asynchronously. When retrofitInstance is null, no request is made and the dialog keeps
     * its initial text.
     */
    fun downloadAyaList(indexToDownload: ArrayList<String>) {
        val call = BaseAPI.retrofitInstance?.create(MyAPIService::class.java)
        audioBaseUrl =
            BaseAPI.BASE_URL + "SurahYaseen" + File.separator + surahName + File.separator
        call?.getCategoriesModel(audioBaseUrl)?.enqueue(object :
            Callback<JSONExternalArray?> {
            override fun onResponse(
                call: Call<JSONExternalArray?>,
                response: Response<JSONExternalArray?>
            ) {
                // Only a successful response stores the models and starts the first download. Both
                // a non-2xx status and a transport failure show the try-again text.
                if (response.isSuccessful) {
                    val model = response.body()
                    models = model?.model
                    downloadAya(indexToDownload)
                    customDialog.show()
                } else {
                    showDownloadError()
                }
            }

            override fun onFailure(call: Call<JSONExternalArray?>, t: Throwable) { showDownloadError() }
        })
    }

    /**
     * Rebuilds both line lists from assets. selectedLanguage names the translation file, so
     * "english" reads DataYaseen/english.txt. A missing asset leaves that list empty or partly
     * filled, and the adapter is still built.
     */
    fun loadTexts(selectedLanguage: CharSequence) {

        translationLines.clear()
        arabicLines.clear()
        /* ----------------- To display Arabic Text  -----------------------------------------  */

        try {
            arabicStream = assets.open("DataYaseen/arabic.txt")
            arabicReader = BufferedReader(InputStreamReader(arabicStream))
            while (true) {
                arabicLine = arabicReader?.readLine()
                arabicLine.let {
                    arabicLines.add("" + arabicLine)
                }
                if (arabicLine == null)
                    break
            }
            arabicReader?.close()
            arabicStream?.close()
        } catch (e: IOException) {
        }

        /* ----------------- To display English Text  -----------------------------------------  */

        try {
            translationStream = assets.open("DataYaseen/$selectedLanguage.txt")
            translationReader = BufferedReader(InputStreamReader(translationStream))
            while (true) {
                translationLine = translationReader?.readLine()
                translationLine.let {
                    translationLines.add("" + translationLine)
                }
                if (translationLine == null)
                    break
            }
            translationReader?.close()
            translationStream?.close()
        } catch (e: IOException) {
        }

        // A new adapter replaces the old one on every call and receives this activity three times
        // as its listeners.
        adapter = AyaAdapter(
            arabicLines, translationLines, this, this, this
        )
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.scrollToPosition(ayaId)
    }

    /**
     * Sends the aya text through the system chooser, with the app name as both subject and chooser
     * title.
     */
    override fun shareAya(ayaName: String?, ayaIndex: Int) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        sharingIntent.putExtra(Intent.EXTRA_TEXT, ayaName)
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.app_name)))
    }

    /**
     * The first argument is the clip's label. The toast echoes the copied text followed by
     * "Copied".
     */
    override fun copyAya(ayaName: String, ayaIndex: Int) {
        val clipboard =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("16842753", ayaName)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "$ayaName\nCopied", Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        // Logs an event each time the screen returns to the foreground, in addition to the one
        // logged in onCreate.
        super.onResume()
        logEvent("read_yaseen_activity_onResume")
    }
}
