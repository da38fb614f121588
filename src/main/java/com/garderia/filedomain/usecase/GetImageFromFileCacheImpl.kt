/*
 * Builds a file Uri for a path relative to the app's private files directory, switching to the IO
 * dispatcher first.
 */
package com.garderia.filedomain.usecase

import android.content.Context
import android.net.Uri
import com.garderia.common.network.AgriFarmDispatchers
import com.garderia.common.network.Dispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetImageFromFileCacheImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    @Dispatcher(AgriFarmDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
    ): GetImageFromFileCache {

    override suspend fun invoke(outputPath: String): Uri = withContext(ioDispatcher){
        // The path is joined by plain concatenation, so "img/a.jpg" becomes <filesDir>/img/a.jpg;
        // existence is not checked, so a missing file still yields a Uri.
        val file = File(context.filesDir.absolutePath + File.separator + outputPath)
        Uri.fromFile(file)
    }

}
