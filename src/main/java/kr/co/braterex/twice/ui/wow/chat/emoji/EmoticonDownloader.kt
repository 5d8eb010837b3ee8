/*
 * Fetches an emoticon zip once and unpacks it into the app's internal files directory. download
 * checks for an "Emoticons" entry in filesDir. If it is missing, a Retrofit call is enqueued and
 * the body is saved as "Emoticons.zip". The zip is then unpacked into filesDir before success is
 * reported. HTTP errors, a null body or an IOException while saving all end in onFailure, which
 * records the exception and reports false.
 */
package kr.co.braterex.twice.ui.wow.chat.emoji

import android.content.Context
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile
import kr.co.braterex.twice.net.garvitix.TwiceRetrofitServiceGarvitix
import kr.co.braterex.twice.util.crashlytics.CrashlyticsLocationData
import kr.co.braterex.twice.util.crashlytics.recordExceptionInRetrofit
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

object EmoticonDownloader {

    /**
     * Chunk size used to copy each zip entry to disk.
     */
    private const val BUFFER_SIZE: Int = 4096
    /**
     * An entry with this name in filesDir marks the emoticons as already present.
     */
    const val EMOTICON_FILE_PATH = "Emoticons"
    private const val EMOTICON_ZIP_NAME = "$EMOTICON_FILE_PATH.zip"


    /**
     * result is called once per call: true and null on success or when the folder exists,
     * otherwise false and the cause.
     */
    fun download(context: Context, result: (isSuccess: Boolean, ex: Throwable?) -> Unit) {
        // Only existence is checked, not contents.
        if (!existFile(context, EMOTICON_FILE_PATH)) {
            TwiceRetrofitServiceGarvitix.Emoticon.create()
                .downloadEmoticon()
                .enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        val body = response.body()
                        // A non-2xx response or an empty body becomes an HttpException, so it is
                        // reported like a network failure.
                        if (!response.isSuccessful || body == null) {
                            onFailure(call, HttpException(response))
                            return
                        }
                        try {
                            // Reads the whole body into memory before writing.
                            val buffer: ByteArray = body.bytes()
                            // save down'd file
                            writeFile(
                                context,
                                EMOTICON_ZIP_NAME,
                                buffer
                            ) {
                                result(true, null)
                            }
                        } catch (e: IOException) {
                            // A partly extracted folder would make the next download look done.
                            File(context.filesDir, EMOTICON_FILE_PATH).deleteRecursively()
                            onFailure(call, e)
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        recordExceptionInRetrofit(t, CrashlyticsLocationData("EmoticonDownloader", "이모티콘 API"))
                        result(false, t)
                    }
                })
        } else {
            result(true, null)
        }
    }

    private fun existFile(context: Context, filename: String): Boolean {
        val emoticonDir = File(context.filesDir, filename)
        return emoticonDir.exists()
    }

    /**
     * writeAfter runs only if writing and unzipping finish without throwing. Exceptions propagate
     * to the caller.
     */
    private fun writeFile(context: Context, filename: String, buffer: ByteArray, writeAfter: () -> Unit) {
        context.openFileOutput(filename, Context.MODE_PRIVATE).use {
            it.write(buffer)
            // The same path that openFileOutput wrote, filesDir/filename.
            val zipFile = File(context.filesDir.toString() + File.separator + filename)
            unzip(zipFile, context.filesDir.toString())
            writeAfter()
        }
    }

    private fun unzip(zipFile: File, destDirectory: String) {
        // 대상 디렉토리 생성
        File(destDirectory).run {
            if (!exists()) mkdir()
        }

        // 압축 해제
        val destDir = File(destDirectory).canonicalFile
        zipFile.let {
            ZipFile(it).use { zip ->
                zip.entries().asSequence().forEach { entry ->
                    val entryFile = File(destDir, entry.name).canonicalFile
                    // Entries that resolve outside destDir are skipped, e.g. "../x" lands beside
                    // filesDir. The added separator stops a sibling such as "files2" matching
                    // "files".
                    if (entryFile != destDir && !entryFile.path.startsWith(destDir.path + File.separator)) {
                        return@forEach
                    }
                    val entryDestination = entryFile.path
                    if (entry.isDirectory) {
                        // Creates only the last path level, so its parent must already exist.
                        File(entryDestination).mkdir()
                    } else {
                        zip.getInputStream(entry).use { eachInputStream ->
                            extractFile(eachInputStream, entryDestination)
                        }
                    }
                }
            }
        }
    }

    private fun extractFile(inputStream: InputStream, destFilePath: String) {
        // Replaces any existing file at this path.
        val buffOut = BufferedOutputStream(FileOutputStream(destFilePath))
        val bytesIn = ByteArray(BUFFER_SIZE)

        var len: Int
        // read returns -1 at the end of the entry. len may be under 4096, so only that many bytes
        // are written.
        while (inputStream.read(bytesIn).also { len = it } != -1) {
            buffOut.write(bytesIn, 0, len)
        }
        buffOut.close()
    }
}
