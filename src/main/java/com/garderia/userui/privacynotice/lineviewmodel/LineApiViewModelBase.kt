/*
 * Gives subclass view models a LINE SDK API client, built once per instance from the passed
 * context and the channel ID in Configs.
 */
package com.garderia.userui.privacynotice.lineviewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.garderia.common.network.Configs
import com.linecorp.linesdk.api.LineApiClient
import com.linecorp.linesdk.api.LineApiClientBuilder

abstract class LineApiViewModelBase(context: Context) : ViewModel() {
    val channelId = Configs.CHANNEL_LINE

    protected val lineApiClient: LineApiClient =
        LineApiClientBuilder(context, channelId).build()
}
