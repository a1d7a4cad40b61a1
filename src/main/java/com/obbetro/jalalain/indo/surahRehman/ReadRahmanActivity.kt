/*
 * Shows Surah Rahman as Arabic lines beside translation lines, and plays its recitation aya by
 * aya. Text comes from bundled assets into ReadingLinesAdapter, and rows report taps, shares and
 * copies back through the listener interfaces. Audio for one reciter comes from bundled raw
 * resources through preparePlayer; for every other reciter it comes from mp3 files under basePath,
 * which playDownloadedSurah checks first. When files are missing, showDownloadDialog must run
 * before downloadMissingAyas, because it creates the dialog and binding that downloadAya and
 * showDownloadError use. All paths share one MediaPlayer and the static playIndex.
 */
package com.obbetro.jalalain.indo.surahRehman

import downloader.DownloadTask
import downloader.DownloadRequest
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
import base.BaseActivity
import callbacks.AyaActionListener
import callbacks.AyaActionListener2
import callbacks.AyaSelectionListener
import com.obbetro.jalalain.indo.R
import com.obbetro.jalalain.indo.api.BaseAPI
import com.obbetro.jalalain.indo.api.JSONExternalArray
import com.obbetro.jalalain.indo.api.Model
import com.obbetro.jalalain.indo.api.MyAPIService
import app.data.AppData
import download.DialogDownloadBinding
import app.listeners.StateHook
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import databinding.ActivityDrawerHolder
import app.listener.SurahCompletionListener
import app.listeners.NavDialogClickListener
import app.listeners.NavSettingsClickListener
import app.listeners.PauseHook
import app.listeners.ResumeHook
import app.listeners.TextOptionsClickListener
import app.reader.ui.DownloadCallback
import app.reader.ui.MenuItemClickListener
import app.reader.ui.PlaybackCompletionListener
import app.reader.ui.PlaybackPreparedListener
import app.reader.ui.ReadingLinesAdapter
import app.reader.ui.ResetDownloadClickListener
import app.reader.ui.TranslationToggleListener
import app.reading.ui.MenuOptionClickListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.weldenia.ReadDrawerClickListener
import app.weldenia.ReadMenuClickListener

/**
 * Acts as the reader screen and as the selection and action listener handed to each adapter row.
 */
class ReadRahmanActivity : BaseActivity(), AyaSelectionListener,AyaActionListener2, AyaActionListener {
    /**
     * The asset streams and readers are opened and closed inside loadTexts on each call.
     */
    var arabicStream: InputStream? = null

    var translationStream: InputStream? = null

    var arabicReader: BufferedReader? = null

    var translationReader: BufferedReader? = null

    /**
     * Rebuilt by every loadTexts call; playback methods refresh it so the playing row can be
     * redrawn.
     */
    @JvmField
    var readingAdapter: ReadingLinesAdapter? = null

    /**
     * Position in the pending list that downloadAya works on next; reset to 0 when the list is
     * exhausted.
     */
    @JvmField
    var indexToDownload: Int = 0
    /**
     * Set by downloadMissingAyas before any download starts, since downloadAya builds every file
     * URL from it.
     */
    var surahBaseUrl: String? = null
    var models: List<Model>? = null
    /**
     * Created by showDownloadDialog; reading it before that call throws, because it is lateinit.
     */
    lateinit var dialogDownloadViewBind: DialogDownloadBinding
    /**
     * Ends with a separator, so basePath + surahName forms the reciter's folder path.
     */
    @JvmField
    var basePath: String? = null
    /**
     * Folder name for the chosen reciter, used in both the download URL and the local path.
     */
    @JvmField
    var surahName: String? = null
    @JvmField
    var binding: ActivityDrawerHolder? = null


    lateinit var customDialog: Dialog
    /**
     * Index into AppData's reciter tables, read from the preferences file named by prefsName.
     */
    @JvmField
    var reciterIndex: Int = 0

    var currentArabicLine: String? = ""
    var currentTranslationLine: String? = ""
    /**
     * Filled line by line from the assets; row i of the adapter pairs arabicLines[i] with
     * translationLines[i].
     */
    var arabicLines = arrayListOf<String>()
    var translationLines = arrayListOf<String>()
    /**
     * Row to scroll to after the text loads; 0 when the launching intent has no "AyaId".
     */
    var ayaId: Int = 0

    /**
     * Preferences file holding the saved reciter index under the key "name".
     */
    @JvmField
    val prefsName = "RecitersNameRahman"


    /**
     * Starts as a new idle player, so it is never null; preparePlayer replaces it, while playAya
     * and playDownloadedSurah reuse it through reset.
     */
    @JvmField
    var mediaPlayer: MediaPlayer = MediaPlayer()


    /**
     * Static fields shared by every instance and reachable from Java as static fields, so
     * playIndex outlives a recreated activity within the process.
     */
    companion object {
        @JvmField
        var playIndex = 0
        @JvmField
        var repeatEnabled: Boolean? = true


        @JvmField
        var textSize: Float? = 30F

        @JvmField
        var textColor: String? = "#000000"

        @JvmField
        var highlightColor: String? = "#000000"
    }

    @SuppressLint("SetTextI18n")
    fun downloadAya(array: ArrayList<String>) {
        // Each call handles one aya, and the recursion ends when the index passes the list size.
        if (indexToDownload < array.size) {
            var formatAya = array[indexToDownload]
            // Pads the aya number to three digits for the remote name: "7" becomes "007", "42"
            // becomes "042", and "120" is kept.
            if (array[indexToDownload].length == 1)
                formatAya = "00$formatAya"
            else if (array[indexToDownload].length == 2)
                formatAya = "0$formatAya"

            // The URL is the base URL, then the fixed "055", then the padded number, for example
            // base + "055007.mp3".
            val fileDownloadUrl = "$surahBaseUrl" + "055" + formatAya + ".mp3"

            // Show Downloading Aya progress
            dialogDownloadViewBind.statusText.text = "Downloading aya ${indexToDownload + 1} out of ${array.size}"
            // Integer division runs before the conversion: index 3 of 78 gives 300 / 78 = 3, so
            // the bar shows 3, not 3.85.
            dialogDownloadViewBind.progressView.setValue(((indexToDownload * 100) / array.size).toFloat())

            // Parsing drops the padding, so "007" is saved as "7.mp3", the name
            // playDownloadedSurah and playAya look for.
            val finalAya = Integer.parseInt(formatAya)
            val request = DownloadRequest(
                fileDownloadUrl,
                basePath + surahName,
                "$finalAya.mp3"
            )

            // What happens after this file finishes is left to DownloadCallback, which receives
            // this activity, the URL and the same list.
            DownloadTask(request).apply {
                onStart = ResumeHook.RAHMAN
                onPause = ResumeHook.YASEEN
                onCancel = PauseHook.YASEEN
                onProgress = StateHook.MUZAMIL
            }.start(DownloadCallback(this, fileDownloadUrl, array))

        } else {
            // The whole list is done, so the dialog closes and the index is ready for a later run.
            customDialog.dismiss()
            indexToDownload = 0
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun preparePlayer() {
        // Plays from bundled raw resources indexed by playIndex, with no download needed.
        binding?.recyclerView?.scrollToPosition(playIndex)
        readingAdapter?.notifyDataSetChanged()
        // The old player is released before being replaced, so its native resources are freed.
        mediaPlayer.release()
        // MediaPlayer.create returns an already prepared player; starting it is left to the
        // prepared listener.
        mediaPlayer = MediaPlayer.create(this, AppData.surahRahmanSounds[playIndex])
        mediaPlayer.setOnPreparedListener(PlaybackPreparedListener.INSTANCE)
        mediaPlayer.setOnCompletionListener(PlaybackCompletionListener(this, 0))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun playAya(ayaIndex: Int) {
        binding?.recyclerView?.scrollToPosition(ayaIndex)
        // reset returns the player to the idle state, which setDataSource requires.
        mediaPlayer.reset()
        try {
            mediaPlayer.setDataSource("$basePath$surahName/$ayaIndex.mp3")
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Runs even when loading failed, so the list still redraws for the new index.
        readingAdapter?.notifyDataSetChanged()
    }

    fun showDownloadDialog() {
        // A new dialog and binding are made on each call, replacing the lateinit fields.
        customDialog = Dialog(this)
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The back key cannot close it; only cancelText, through ResetDownloadClickListener,
        // dismisses it.
        customDialog.setCancelable(false)

        dialogDownloadViewBind = DialogDownloadBinding.inflate(LayoutInflater.from(this))
        customDialog.setContentView(dialogDownloadViewBind.root)

        val window: Window? = customDialog.window
        // The transparent window lets the layout's own drawable backgrounds show at full width.
        customDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialogDownloadViewBind.headerLayout.setBackgroundResource(R.drawable.ic_bg_top_blue)
        dialogDownloadViewBind.cancelText.setOnClickListener(ResetDownloadClickListener(this))
        // Shown at once, so that a failed listing or download can say "try again" in it.
        customDialog.show()
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(ayaPosition: Int) {
        // The displayed reciter name chooses the source: this reciter uses bundled resources, and
        // every other one uses downloaded files.
        if (binding?.content?.reciterNameText?.text == getString(R.string.AbdulBasitAbdusSamad)) {

            mediaPlayer.stop()
            playIndex = ayaPosition
            binding?.playButton?.setBackgroundResource(R.drawable.ic_pause)
            preparePlayer()
        } else {
            mediaPlayer.stop()
            playIndex = ayaPosition
            playDownloadedSurah(surahName!!)
            readingAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Plays playIndex from disk if all aya files exist; otherwise it starts downloading the
     * missing ones instead.
     */
    fun playDownloadedSurah(surahName: String) {
        val downloadedAyas = arrayListOf<File>()
        val pendingAyas = arrayListOf<String>()

        // Checks the 79 names "0.mp3" to "78.mp3" in the reciter's folder.
        for (i in 0..78)
            if (File(basePath + surahName, "$i.mp3").exists()) {
                downloadedAyas.add(File(surahName, "$i.mp3"))
            } else
                pendingAyas.add(i.toString())

        // One missing file is enough to stop playback and fetch every missing aya before anything
        // plays.
        if (pendingAyas.size > 0) {
            if (mediaPlayer.isPlaying)
                mediaPlayer.stop()
            showDownloadDialog()
            downloadMissingAyas(pendingAyas)
        } else {
            playIndex
            binding?.playButton?.setBackgroundResource(R.drawable.ic_pause)
            try {
                mediaPlayer.reset()
                // Uses the field surahName, not the parameter, to build the file path.
                mediaPlayer.setDataSource("$basePath${this.surahName}/$playIndex.mp3")
                mediaPlayer.prepare()
                mediaPlayer.start()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // SurahCompletionListener takes over when this aya ends.
            mediaPlayer.setOnCompletionListener(SurahCompletionListener(this, 2))
        }
    }

    override fun onBackPressed() {
        if (mediaPlayer.isPlaying)
            mediaPlayer.stop()
        // Playback is stopped before the screen is left, then the dispatcher performs the normal
        // back handling.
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

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDrawerHolder.inflate(layoutInflater)
        setContentView(binding!!.root)

        val config = resources.configuration
        applyConfiguration(config)

        logEvent("read_rahman_activity_onCreate")
        // Kept under the app's external files directory, in the folder "Aya downloaded Rahman".
        basePath = "${getExternalFilesDir(null)}${File.separator}Aya downloaded Rahman${File.separator}"

        val bundle = intent.extras
        if (bundle != null) {
            // getInt returns 0 when the key is absent.
            ayaId = bundle.getInt("AyaId")
        }
        // Get selected reciter in audio
        reciterIndex = getSharedPreferences(prefsName, 0).getInt("name", 0)
        // Show Surah name as per reciter
        surahName = AppData.remoteFiles[reciterIndex].toString()

        // Change background image on read screen
        binding?.surahImage?.setBackgroundResource(R.drawable.ic_surah_rahman)
        // Change top actionbar color
        binding?.topLayout?.setBackgroundResource(R.drawable.ic_bg_top_blue)
        binding?.content?.headerLayout?.setBackgroundResource(R.drawable.ic_bg_top_blue)
        window.statusBarColor = Color.parseColor("#1ab6e6")

        // Opens the screen with the English translation, read from DataRahman/english.txt.
        loadTexts("english")

        // onItemClick compares this shown name to choose between bundled and downloaded audio.
        binding?.content?.reciterNameText?.text = AppData.rahmanReciterNames[reciterIndex]


        binding?.content?.reciterLayout?.setOnClickListener(MenuItemClickListener(this, 0))
        binding?.content?.surahLayout?.setOnClickListener(MenuOptionClickListener(this, 1))

        binding?.content?.dialogLayout?.setOnClickListener(NavSettingsClickListener(this, 2))
        binding?.content?.textOptionsLayout?.setOnClickListener(NavDialogClickListener(this, 2))
        binding?.content?.colorLayout?.setOnClickListener(TextOptionsClickListener(this, 2))

        // A null repeatEnabled leaves the box unchecked.
        binding?.toggleCheckBox?.isChecked = repeatEnabled == true
        binding?.toggleCheckBox?.setOnCheckedChangeListener(TranslationToggleListener(this))

        binding?.drawerButton?.setOnClickListener(ReadDrawerClickListener(this, 2))
        // Audio play button
        binding?.playButton?.setOnClickListener(ReadMenuClickListener(this, 2))

    }

    /**
     * Needs showDownloadDialog to have run first, since it writes into that dialog's binding.
     */
    fun showDownloadError() {
        dialogDownloadViewBind.statusText.setText(R.string.tryAgain)
    }

    fun downloadMissingAyas(pendingAyas: ArrayList<String>) {
        // If retrofitInstance is null, apiService is null and no request is sent.
        val apiService = BaseAPI.retrofitInstance?.create(MyAPIService::class.java)
        // Builds BASE_URL + "SurahRahman/" + surahName + "/", the prefix every aya URL in
        // downloadAya extends.
        surahBaseUrl = BaseAPI.BASE_URL + "SurahRahman" + File.separator + surahName + File.separator

        apiService?.getCategoriesModel(surahBaseUrl!!)?.enqueue(object : Callback<JSONExternalArray> {
            override fun onResponse(
                call: Call<JSONExternalArray>, response: Response<JSONExternalArray>
            ) {
                // Downloading starts only on a successful response.
                if (response.isSuccessful) { // Download all missing aya of surah

                    // The listing is stored, and downloads start whatever models it returns.
                    models = response.body()?.model


                    // Starts from indexToDownload, which is 0 unless an earlier run was
                    // interrupted before the end of its list.
                    downloadAya(pendingAyas)
                    customDialog.show()

                } else {
                    showDownloadError()
                }
            }

            // Network failure shows the retry text in the same dialog.
            override fun onFailure(call: Call<JSONExternalArray>, t: Throwable) { showDownloadError() }
        })

    }

    fun loadTexts(translationLanguage: CharSequence) {
        // Clearing first means switching language replaces the lines instead of appending to them.
        arabicLines.clear()
        translationLines.clear()

        try {
            // Open the file
            arabicStream = assets.open("DataRahman/arabic.txt")
            // An IOException here is swallowed, leaving the lines read so far in the list.
            arabicReader = BufferedReader(InputStreamReader(arabicStream))
            // Read the content line by line
            do {
                currentArabicLine = arabicReader?.readLine()
                arabicLines.add(currentArabicLine.toString())
            } while (currentArabicLine != null)

            arabicReader?.close()
            arabicStream?.close()
        } catch (_: IOException) {
        }

        // Loads the file named after the language argument; a missing file leaves translationLines
        // empty.
        try {
            // Open the file
            translationStream = assets.open("DataRahman/$translationLanguage.txt")
            translationReader = BufferedReader(InputStreamReader(translationStream))

            // Read the content line by line
            do {
                currentTranslationLine = translationReader?.readLine()
                translationLines.add(currentTranslationLine.toString())
            } while (currentTranslationLine != null)

            // Close the reader and input stream
            translationReader?.close()
            translationStream?.close()
        } catch (_: IOException) {
        }

        // This activity is passed three times, once for each listener role the adapter calls back
        // on.
        readingAdapter = ReadingLinesAdapter(
            arabicLines, translationLines, this, this, this
        )

        binding?.recyclerView?.adapter = readingAdapter
        // Scrolls to the aya requested by the intent, or to row 0.
        binding?.recyclerView?.scrollToPosition(ayaId)
    }


    /**
     * Opens a system chooser to send the aya text as plain text, with the app name as subject and
     * title.
     */
    override fun shareAya(ayaName: String?, position: Int) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        share.putExtra(Intent.EXTRA_TEXT, ayaName)
        startActivity(Intent.createChooser(share, getString(R.string.app_name)))

    }

    override fun copyAya(ayaName: String, position: Int) {
        val clipboard =
            this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is a fixed string; only ayaName is placed on the clipboard.
        val clip = ClipData.newPlainText("16842753", ayaName)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "$ayaName\nCopied", Toast.LENGTH_SHORT).show()

    }

    override fun onResume() {
        super.onResume()
        // Logs each return to the screen, alongside the onCreate event.
        logEvent("read_rahman_activity_onResume")
    }


}
