/*
 * Runs under Robolectric with BaseApp as the application. The first test checks that SPUtils hands
 * back each stored type unchanged, and gives the supplied default for a key never written. The
 * other two serve a fixed body from a LocalHttp server and check what DownloadManager.download
 * does with it. On a 200 it must emit Progress values that never go down and end at 100, then
 * Done, leaving the same bytes on disk. On a 404 it must emit a single Err and leave no file.
 */
package com.sytenia.comm

import com.sytenia.comm.base.BaseApp
import com.sytenia.comm.network.download.DownloadManager
import com.sytenia.comm.network.download.DownloadStatus
import com.sytenia.comm.utils.SPUtils
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class StorageAndDownloadTest {

    @Test
    fun spUtilsKeepsEachType() {
        SPUtils.put("i", 7)
        SPUtils.put("l", 8L)
        SPUtils.put("f", 1.5f)
        SPUtils.put("b", true)
        SPUtils.put("s", "文本")
        assertEquals(7, SPUtils["i", 0])
        assertEquals(8L, SPUtils["l", 0L])
        assertEquals(1.5f, SPUtils["f", 0f])
        assertEquals(true, SPUtils["b", false])
        assertEquals("文本", SPUtils["s", ""])
        assertEquals("无", SPUtils["missing", "无"])
    }

    @Test
    fun downloadReportsProgressThenTheFile() {
        // The values cycle through 0 to 250 (it % 251), so a block written at the wrong offset or
        // dropped fails the byte comparison at the end.
        val content = ByteArray(40_000) { (it % 251).toByte() }
        LocalHttp(mapOf("/f" to { _ -> 200 to content })).use { server ->
            val file = File(BaseApp.instance.cacheDir, "f.bin")
            // The path is appended to server.url with no slash, so the request reaches the "/f"
            // route only when that url ends in one.
            val states = runBlocking { DownloadManager.download(server.url + "f", file).toList() }
            val progress = states.filterIsInstance<DownloadStatus.Progress>().map { it.progress }
            // Equality with its own sorted copy proves the progress never drops, though the same
            // value may repeat.
            assertEquals(progress.sorted(), progress)
            assertEquals(100, progress.last())
            assertEquals(DownloadStatus.Done(file), states.last())
            assertArrayEquals(content, file.readBytes())
        }
    }

    @Test
    fun failedDownloadEndsWithErrAndNoFile() {
        LocalHttp(mapOf("/f" to { _ -> 404 to ByteArray(0) })).use { server ->
            val file = File(BaseApp.instance.cacheDir, "g.bin")
            val states = runBlocking { DownloadManager.download(server.url + "f", file).toList() }
            // single() also fails when more than one state arrives, so a 404 must not emit any
            // Progress before Err.
            assertTrue(states.single() is DownloadStatus.Err)
            assertFalse(file.exists())
        }
    }
}
