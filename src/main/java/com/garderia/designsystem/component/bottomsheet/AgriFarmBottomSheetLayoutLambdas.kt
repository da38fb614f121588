package com.garderia.designsystem.component.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * The bodies held by ComposableSingletonsAgriFarmBottomSheetLayout: the sample top bar, body
 * and sheet content of the bottom sheet layout's previews, in turn.
 */

/** A 64dp green strip standing in for a top bar. */
internal val AgriFarmBottomSheetLayoutLambda1: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(Color.Green)
    )
}

/** A grey body with a centred "Main Content" label. */
internal val AgriFarmBottomSheetLayoutLambda2: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Gray)
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = "Main Content", style = MaterialTheme.typography.titleLarge, color = Color.Black)
    }
}

/** The sample sheet content: one label. */
internal val AgriFarmBottomSheetLayoutLambda3: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Bottom Sheet Content", style = MaterialTheme.typography.bodyLarge, color = Color.Black)
    }
}

/** A 64dp green strip standing in for a top bar. */
internal val AgriFarmBottomSheetLayoutLambda4: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(Color.Green)
    )
}

/** A grey body with a centred "Main Content" label. */
internal val AgriFarmBottomSheetLayoutLambda5: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Gray)
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = "Main Content", style = MaterialTheme.typography.titleLarge, color = Color.Black)
    }
}

/** The sample sheet content: one label. */
internal val AgriFarmBottomSheetLayoutLambda6: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Bottom Sheet Content", style = MaterialTheme.typography.bodyLarge, color = Color.Black)
    }
}

/** A 64dp green strip standing in for a top bar. */
internal val AgriFarmBottomSheetLayoutLambda7: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(Color.Green)
    )
}

/** A grey body with a centred "Main Content" label. */
internal val AgriFarmBottomSheetLayoutLambda8: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Gray)
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = "Main Content", style = MaterialTheme.typography.titleLarge, color = Color.Black)
    }
}

/** The sample sheet content: one label. */
internal val AgriFarmBottomSheetLayoutLambda9: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Bottom Sheet Content", style = MaterialTheme.typography.bodyLarge, color = Color.Black)
    }
}

/** A 64dp green strip standing in for a top bar. */
internal val AgriFarmBottomSheetLayoutLambda10: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(Color.Green)
    )
}

/** A grey body with a centred "Main Content" label. */
internal val AgriFarmBottomSheetLayoutLambda11: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Gray)
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = "Main Content", style = MaterialTheme.typography.titleLarge, color = Color.Black)
    }
}

/** The sample sheet content: one label. */
internal val AgriFarmBottomSheetLayoutLambda12: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Bottom Sheet Content", style = MaterialTheme.typography.bodyLarge, color = Color.Black)
    }
}

/** A 64dp green strip standing in for a top bar. */
internal val AgriFarmBottomSheetLayoutLambda13: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(Color.Green)
    )
}
