/*
 * Two composable lambdas that each render ActivityPrefillContent with a fixed sample image and
 * location metadata. Each one first initializes the ThreeTen date library with the current
 * Context, because that must happen before ThreeTen date and time-zone types are used. The two
 * samples differ in mode and in their timestamps.
 */
package com.garderia.activityui.activityprefill

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadata
import com.garderia.activityui.shared.model.ImageWithPrefilledMetadataMode
import com.garderia.common.model.Metadata
import com.garderia.common.model.PictureAnswer
import com.garderia.designsystem.image.ImageType
import com.jakewharton.threetenabp.AndroidThreeTen

/**
 * Holds each sample as a single shared lambda value, so both are built once and reused.
 */
internal object ComposableSingletonsActivityPrefillScreenKt {
  /**
   * Sample in Add mode. Its createdDate (11:48 UTC) and updatedDate (13:48 UTC) are two hours
   * apart, so the content is shown with differing creation and update times.
   */
  internal val lambda_1: @Composable () -> Unit = {
        val context: Context = LocalContext.current
        AndroidThreeTen.init(context)
        val image: ImageWithPrefilledMetadata = ImageWithPrefilledMetadata(
          image = ImageType.ImageUri(
            uri = Uri.parse("")), 
            pictureAnswer = PictureAnswer(
              s3FilePreSignedUrl = "", 
              metadata = Metadata(
                latitude = 13.009292333, longitude = 100.898982, 
                addressDescription = "1/1 Example Village, Example District, Example Province", 
                createdDate = "2023-10-05T11:48:00.000Z", 
                updatedDate = "2023-10-05T13:48:00.000Z")), 
            mode = ImageWithPrefilledMetadataMode.Add)
        ActivityPrefillContent(
          state = ActivityPrefillState(
            imageWithPrefilledMetadata = image))
  }
  /**
   * Sample in View mode. Its createdDate and updatedDate are both 14:48 UTC, so this case covers
   * an image that was never updated after it was created.
   */
  internal val lambda_2: @Composable () -> Unit = {
        val context: Context = LocalContext.current
        AndroidThreeTen.init(context)
        val image: ImageWithPrefilledMetadata = ImageWithPrefilledMetadata(
          image = ImageType.ImageUri(
            uri = Uri.parse("")), 
            pictureAnswer = PictureAnswer(
              s3FilePreSignedUrl = "", 
              metadata = Metadata(
                latitude = 13.009292333, longitude = 100.898982, 
                addressDescription = "1/1 Example Village, Example District, Example Province", 
                createdDate = "2023-10-05T14:48:00.000Z", 
                updatedDate = "2023-10-05T14:48:00.000Z")), 
            mode = ImageWithPrefilledMetadataMode.View)
        ActivityPrefillContent(
          state = ActivityPrefillState(
            imageWithPrefilledMetadata = image))
  }
}
