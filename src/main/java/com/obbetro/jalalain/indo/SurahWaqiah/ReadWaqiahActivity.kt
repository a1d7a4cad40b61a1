/*
 * Shows Surah Waqiah as Arabic lines paired with a translation read from assets, and plays aya
 * audio either from bundled resources or from files under the app's external files directory. A
 * tapped row goes through onItemClick to playCurrent for the bundled reciter, or to
 * playDownloadedAudio, which plays local files or, if any are missing, opens the download dialog,
 * fetches the server listing and hands the missing numbers to downloadAyas. The single
 * mediaPlayer, the static playIndex and indexToDownload are shared across these paths.
 * showDownloadDialog must run before downloadAyas or showDownloadError, since both use its
 * lateinit bindings.
 */
package com.obbetro.jalalain.indo.SurahWaqiah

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
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import at.grabner.circleprogress.CircleProgressView
import callbacks.AyaActionListener
import callbacks.AyaActionListener2
import callbacks.AyaSelectionListener
import base.BaseActivity
import app.listeners.PauseHook
import com.obbetro.jalalain.indo.R
import com.obbetro.jalalain.indo.api.BaseAPI
import com.obbetro.jalalain.indo.api.JSONExternalArray
import com.obbetro.jalalain.indo.api.Model
import com.obbetro.jalalain.indo.api.MyAPIService
import app.data.AppData
import databinding.ActivityDrawerHolder
import download.DialogDownloadBinding
import app.listeners.StateHook
import app.listeners.ResumeHook
import app.listener.DrawerToggleClickListener
import app.listener.LanguageBackOrDownloadClickListener
import app.listener.LanguageColorClickListener
import app.listener.LinesAdapter
import app.listener.PlayPauseClickListener
import app.listener.ReadWaqiahLoadCallback
import app.listener.ReciterOrStartClickListener
import app.listener.SizeOrPrivacyClickListener
import app.listener.StartOnPreparedListener
import app.listener.TextColorClickListener
import app.listener.ToggleCheckListener
import app.listener.WaqiahAdvanceListener
import app.listener.WaqiahRepeatListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import weldenia.WeldeNiaClickListener
import app.util.AyaFileNames
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class ReadWaqiahActivity : BaseActivity(), AyaSelectionListener, AyaActionListener2, AyaActionListener {
    /**
     * Name of the SharedPreferences file whose "name" key holds the chosen reciter's index.
     */
    @JvmField
    val prefsName : String = "RecitersNameWaqiah"

    /**
     * Index into AppData.reciterFolders and AppData.reciterNames, read in onCreate with 0 as the
     * default.
     */
    @JvmField
    var reciterIndex : Int? = null

    @JvmField
    var arabicStream : InputStream? = null

    @JvmField
    var arabicReader : BufferedReader? = null

    @JvmField
    var translationStream : InputStream? = null

    @JvmField
    var translationReader : BufferedReader? = null

    /**
     * Parallel lists handed to LinesAdapter; both are cleared and refilled on each loadTexts call.
     */
    @JvmField
    var arabicLines : ArrayList<String> = ArrayList()

    @JvmField
    var translationLines : ArrayList<String> = ArrayList()

    @JvmField
    var arabicLine : String? = ""

    @JvmField
    var translationLine : String? = ""

    /**
     * Row to scroll to after the texts load; stays 0 unless the launching intent carries an
     * "AyaId" extra.
     */
    @JvmField
    var ayaId : Int? = 0

    @JvmField
    var adapter : LinesAdapter? = null

    @JvmField
    var binding : ActivityDrawerHolder? = null

    @JvmField
    var reciterName : String? = null

    /**
     * Root folder for downloaded audio, ending in a separator so that a reciter folder name can be
     * appended directly.
     */
    @JvmField
    var downloadDir : String? = null

    /**
     * Starts as an idle player; playCurrent replaces it, while playAt and playDownloadedAudio
     * reset and reuse it.
     */
    @JvmField
    var mediaPlayer : MediaPlayer = MediaPlayer()

    /**
     * Position in the list of missing aya numbers being downloaded; downloadAyas reads it and
     * resets it to 0 once it reaches the list size, but does not advance it itself.
     */
    @JvmField
    var indexToDownload : Int = 0

    /**
     * Set only by showDownloadDialog; downloadAyas and showDownloadError use these, so they fail
     * if called before the dialog exists.
     */
    lateinit var dialogDownloadViewBind : DialogDownloadBinding
    lateinit var customDialog : Dialog

    @JvmField
    var models : List<Model>? = null

    /**
     * Folder URL of the current reciter's files, set by fetchAudioModels and used by downloadAyas
     * as the prefix of each aya URL.
     */
    @JvmField
    var audioBaseUrl : String? = null

    /**
     * JVM static fields, so their values are shared by every instance of this activity and survive
     * its recreation within the same process.
     */
    companion object {
        @JvmField
        var playIndex: Int = 0

        @JvmField
        var autoPlay: Boolean? = true

        @JvmField
        var fontSize: Float? = 30.0F

        @JvmField
        var textColor: String = "#000000"

        @JvmField
        var highlightColor: String = "#000000"
    }

    /**
     * Shares the aya text as plain text through a chooser; the index argument is not used.
     */
    override fun shareAya(s: String, i: Int) {
        val sI : Intent = Intent(Intent.ACTION_SEND)

        sI.setType("text/plain")
        sI.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        sI.putExtra(Intent.EXTRA_TEXT, s)
        startActivity(Intent.createChooser(sI, this.getString(R.string.app_name)))
    }

    override fun copyAya(ayaName: String, i: Int) {
        // The "clipboard" string is the clipboard system service name; the toast echoes the copied
        // text followed by "Copied" on a new line.
        val clipboard: ClipboardManager = this.getSystemService("clipboard") as ClipboardManager

        var clip: ClipData = ClipData.newPlainText("16842753", ayaName)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "" + ayaName + "\nCopied", Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        // Playback is stopped before the dispatcher handles back, so the audio does not continue
        // after leaving.
        if(mediaPlayer.isPlaying){
            mediaPlayer.stop()
        }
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
        binding = ActivityDrawerHolder.inflate(this.getLayoutInflater())
        val view : View? = binding?.root
        this.setContentView(view)
        val config : Configuration = this.getResources().getConfiguration()
        this.applyConfiguration(config)
        this.logEvent("read_waqiah_activity_onCreate")
        val ts1: TextView? = binding?.content?.reciterNameText
        // For example, with a files dir of /x/files this gives /x/files/Aya downloaded Waqiah/.
        this?.downloadDir = this.getExternalFilesDir((null as String?)).toString() + File.separator + "Aya downloaded Waqiah" + File.separator
        var extras: Bundle? = this?.getIntent()?.getExtras()
        if (extras != null) {
            val bundle: Bundle = extras
            // Bundle.getInt yields 0 when the key is missing, so the list then starts at the top.
            this?.ayaId = bundle.getInt("AyaId")
        }
        // The stored index must lie within both AppData.reciterFolders and AppData.reciterNames,
        // because both lookups below use it directly.
        reciterIndex = getSharedPreferences(prefsName, MODE_PRIVATE).getInt("name", 0)
        reciterName = AppData.reciterFolders[reciterIndex!!].toString()
        binding?.surahImage?.setBackgroundResource(R.drawable.ic_surah_waqiah)
        binding?.topLayout?.setBackgroundResource(R.drawable.ic_bg_top_pink)
        binding?.content?.headerLayout?.setBackgroundResource(R.drawable.ic_bg_top_pink)
        this.getWindow().setStatusBarColor(Color.parseColor("#ff60c9"))
        // Loads DataWaqiah/english.txt as the translation and builds the adapter before any
        // listener below can trigger playback.
        this.loadTexts("english")
        ts1?.setText(AppData.reciterNames[reciterIndex!!])
        binding?.content?.reciterLayout?.setOnClickListener(LanguageBackOrDownloadClickListener(this, 0))
        binding?.content?.surahLayout?.setOnClickListener(ReciterOrStartClickListener(this, 0))
        binding?.content?.dialogLayout?.setOnClickListener(SizeOrPrivacyClickListener(this, 0))
        binding?.content?.textOptionsLayout?.setOnClickListener(TextColorClickListener(this))
        binding?.content?.colorLayout?.setOnClickListener(LanguageColorClickListener(this))
        // autoPlay is nullable; null leaves the box unchecked just like false.
        binding?.toggleCheckBox?.isChecked = autoPlay == true
        binding?.toggleCheckBox?.setOnCheckedChangeListener(ToggleCheckListener(this))
        binding?.drawerButton?.setOnClickListener(DrawerToggleClickListener(this))
        binding?.playButton?.setOnClickListener(PlayPauseClickListener(this))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(i: Int) {
        val cs : CharSequence? = binding?.content?.reciterNameText?.getText()
        // The playback source is chosen by the visible reciter name: if it equals the
        // R.string.Al_Ajmy text, the tapped index plays from bundled resources, otherwise from
        // downloaded files, which may first trigger a download.
        if (cs == getString(R.string.Al_Ajmy)) {
            this.mediaPlayer.stop()
            ReadWaqiahActivity.Companion.playIndex = i
            binding?.playButton?.setBackgroundResource(R.drawable.ic_pause)
            this.playCurrent()
        } else {
            this.mediaPlayer.stop()
            ReadWaqiahActivity.Companion.playIndex = i
            playDownloadedAudio(this.reciterName!!)
            this.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Plays AppData.surahWaqiahSounds[playIndex] from resources, so playIndex must be a valid
     * index there. MediaPlayer.create returns an already prepared player; the old player is
     * released only after the new one exists, and then the prepared and repeat-on-completion
     * listeners are attached to the new one.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun playCurrent() {
        binding?.recyclerView?.scrollToPosition(playIndex)
        adapter?.notifyDataSetChanged()
        val player : MediaPlayer = MediaPlayer.create(this, AppData.surahWaqiahSounds[playIndex])
        mediaPlayer.release()
        mediaPlayer = player
        player.setOnPreparedListener(StartOnPreparedListener.INSTANCE)
        mediaPlayer.setOnCompletionListener(WaqiahRepeatListener(this))
    }

    /**
     * Plays the downloaded file named after index, e.g. index 5 with reciter folder R gives
     * downloadDir + "R/5.mp3". reset returns the player to idle so a new data source can be set
     * whatever its previous state.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun playAt(index: Int) {
        binding?.recyclerView?.scrollToPosition(index)
        mediaPlayer.reset()
        try {
            mediaPlayer.setDataSource("" + downloadDir + reciterName + "/" + index + ".mp3")
            // prepare is synchronous and blocks the calling thread until the file is ready; on
            // IOException the trace is printed and nothing plays.
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e : IOException) {
            e.printStackTrace()
        }
        adapter?.notifyDataSetChanged()
    }


    /**
     * Checks the reciter's folder for every aya number from 0 to 96 using AyaFileNames names. If
     * even one is missing, playback stops and the download flow starts for just the missing
     * numbers; otherwise the file for playIndex is played with an advance-on-completion listener.
     */
    fun playDownloadedAudio(reciter : String) {
        var downloadCompleted : Boolean

        var indexToFindOnServer = ArrayList<File>()
        var countOfServerFails = ArrayList<String>()

        var ayaNumberInSurah = 0
        while (ayaNumberInSurah < 97) {
            val currentAyaFile : File = File(downloadDir + reciter, AyaFileNames.fileName(ayaNumberInSurah, ".mp3"))

            downloadCompleted = currentAyaFile.exists()

            if(downloadCompleted) {
                indexToFindOnServer.add(File(reciter, AyaFileNames.fileName(ayaNumberInSurah, ".mp3")))
            } else {
                // Missing numbers are kept as decimal strings, e.g. "7", which downloadAyas later
                // pads to three digits.
                countOfServerFails.add(ayaNumberInSurah.toString())
            }

            ayaNumberInSurah++
        }

        if (countOfServerFails.size > 0) {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            showDownloadDialog()
            fetchAudioModels(countOfServerFails)
        } else {
            playIndex = playIndex
            binding?.playButton?.setBackgroundResource(R.drawable.ic_pause)
            try {
                mediaPlayer.reset()
                // The played path is built from the reciterName field and the bare playIndex, e.g.
                // downloadDir + "R/12.mp3".
                mediaPlayer.setDataSource("" + downloadDir + reciterName + "/" + playIndex + ".mp3")
                mediaPlayer.prepare()
                mediaPlayer.start()
            } catch (e : IllegalArgumentException) {
                e.printStackTrace()
            } catch (e : IOException) {
                e.printStackTrace()
            }

            // Attached after start, so it applies to this file's completion and to later ones
            // until it is replaced.
            mediaPlayer.setOnCompletionListener(WaqiahAdvanceListener(this))
        }
    }

    override fun onResume() {
        super.onResume()
        this.logEvent("read_waqiah_activity_onResume")
    }

    /**
     * Reads the Arabic file and the translation named by key line by line into the two lists, e.g.
     * "english" opens DataWaqiah/english.txt, then replaces the adapter so the list shows the new
     * texts.
     */
    fun loadTexts(key: CharSequence) {
        this.translationLines.clear()
        this.arabicLines.clear()
        try {
            arabicStream = assets.open("DataWaqiah/arabic.txt")
            arabicReader = BufferedReader(InputStreamReader(arabicStream))

            do {
                arabicLine = arabicReader?.readLine()
                arabicLines.add(arabicLine.toString())
            } while (arabicLine != null)

            arabicReader?.close()
            arabicStream?.close()

        } catch (e : IOException) {
            // an unreadable asset leaves the lines read so far
        }

        try {
            translationStream = this.assets.open("DataWaqiah/" + key + ".txt")
            translationReader = BufferedReader(InputStreamReader(translationStream))

            do {
                translationLine = translationReader?.readLine()
                translationLines.add(translationLine.toString())
            } while (translationLine != null)

            translationReader?.close()
            translationStream?.close()

        } catch (e : IOException) {
            // an unreadable asset leaves the lines read so far
        }
        // This activity serves as the selection listener and both action listeners for the rows.
        adapter = LinesAdapter(arabicLines, translationLines, this, this, this)
        binding?.recyclerView?.adapter = adapter
        // ayaId must not be null here; it defaults to 0.
        binding?.recyclerView?.scrollToPosition(ayaId!!)
    }

    /**
     * Builds a new non-cancelable, untitled dialog on each call and reassigns customDialog and its
     * binding, so only the latest dialog is reachable for dismissal.
     */
    fun showDownloadDialog() {
        this.customDialog = Dialog(this)
        this.customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.customDialog.setCancelable(false)
        dialogDownloadViewBind = DialogDownloadBinding.inflate(LayoutInflater.from(this))
        val view = dialogDownloadViewBind.root
        this.customDialog.setContentView(view as ConstraintLayout)
        val window = this.customDialog.getWindow()
        // Color value 0 is fully transparent, leaving the layout's own background visible.
        this.customDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(0))
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val cl1 : ConstraintLayout = dialogDownloadViewBind.headerLayout as ConstraintLayout
        cl1.setBackgroundResource(R.drawable.ic_bg_top_pink)
        val retry : TextView = dialogDownloadViewBind.cancelText as TextView
        retry.setOnClickListener(WeldeNiaClickListener(this, 1))
        // Shown at once, so that a failed listing or download can say "try again" in it.
        this.customDialog.show()
    }

    fun fetchAudioModels(surahIndex: ArrayList<String>) {
        // If BaseAPI.retrofitInstance is null, the null-checked chain sends no request and the
        // dialog stays as shown.
        val service : MyAPIService? = BaseAPI.retrofitInstance?.create(MyAPIService::class.java)
        // The folder URL ends in a separator, e.g. BASE_URL + "Waqiya/R/" for reciter folder R;
        // the listing is requested from it and it is kept as the prefix for aya URLs.
        val url : String = BaseAPI.BASE_URL + "Waqiya" + File.separator + reciterName + File.separator
        audioBaseUrl = url
        var call : Call<JSONExternalArray>? = service?.getCategoriesModel(url)

        call?.enqueue((object : Callback<JSONExternalArray> {
            override fun onResponse(call : Call<JSONExternalArray>, response: Response<JSONExternalArray>) {
                // Only a successful HTTP response starts downloading; models is stored and
                // downloadAyas begins at the current indexToDownload.
                if(response.isSuccessful) {
                    val json : JSONExternalArray? = response.body()
                    models = json?.model
                    downloadAyas(surahIndex)
                    customDialog.show()
                } else {
                    showDownloadError()
                }
            }

            // A network or parsing failure leaves the dialog open with the try-again text.
            override fun onFailure(call : Call<JSONExternalArray>, ex : Throwable) {
                showDownloadError()

            }
        }))
    }

    /**
     * Starts the download of one missing aya per call, at position indexToDownload of array, after
     * updating the dialog's status and progress. This method does not advance indexToDownload, so
     * the next item is requested only if something else advances it and calls again; once the
     * position reaches the end, the dialog closes.
     */
    @SuppressLint("SetTextI18n")
    fun downloadAyas(array: ArrayList<String>) {

        if (this.indexToDownload < array.size) {
            var ayaIndex : String = array[indexToDownload]

            // Pads to three digits: "7" becomes "007", "42" becomes "042", and three-digit strings
            // stay as they are.
            if (array[indexToDownload].length == 1) {
                ayaIndex = "00" + ayaIndex
            } else if (array[indexToDownload].length == 2) {
                ayaIndex = "0" + ayaIndex
            }

            // For aya "7" this gives audioBaseUrl + "056007.mp3". At position 2 of 7 items the
            // dialog reads "Downloading aya 3 out of 7" and progress is 200 / 7 = 28 by integer
            // division.
            var nameWithExtension : String = ("" + audioBaseUrl + "056" + ayaIndex + ".mp3")

            (dialogDownloadViewBind.statusText as TextView).setText("Downloading aya " + (indexToDownload + 1) + " out of " + array.size)
            (dialogDownloadViewBind.progressView as CircleProgressView).setValue(((indexToDownload * 100) / array.size).toFloat())

            // Saved into the reciter folder under the AyaFileNames name of the number, the same
            // name playDownloadedAudio checks for, so a finished file counts as present on the
            // next check.
            val source : DownloadRequest = DownloadRequest(nameWithExtension, "" + downloadDir + reciterName, "" + AyaFileNames.fileName(ayaIndex.toInt(), ".mp3"))

            val request : DownloadTask = DownloadTask(source)
            request.onStart = ResumeHook.RAHMAN
            request.onPause = PauseHook.MULK
            request.onCancel = PauseHook.MULK
            request.onProgress = StateHook.MUZAMIL
            // The load callback receives the activity, the aya URL and the full list of missing
            // numbers.
            request.start(ReadWaqiahLoadCallback(this, nameWithExtension, array))

        } else {
            // Reset so that a later download round starts from the first missing aya.
            this.customDialog.dismiss()
            indexToDownload = 0
        }

    }

    /**
     * Only replaces the status text; the dialog stays open and non-cancelable.
     */
    fun showDownloadError() {
        (dialogDownloadViewBind.statusText as TextView).setText(R.string.tryAgain)
    }
}
