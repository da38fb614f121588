/*
 * Turns the repository's dashboard stream for a field crop into a stream filtered by status, with
 * presigned URLs attached to answer pictures. On each emission it first collects picture keys from
 * Answer items. It then fetches their URLs in one call. Finally it filters the items and copies
 * them, looking up each picture's URL by its key.
 */
package com.garderia.mainpagedomain.usecase

import com.garderia.activitydomain.model.ActivityStatus
import com.garderia.filedomain.model.ImageItem
import com.garderia.filedomain.usecase.FetchImagePresignedUrl
import com.garderia.mainpagedomain.model.DashBoard
import com.garderia.mainpagedomain.repository.MainPageRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetDashboardActivityByFieldCropIdUseCaseImpl @Inject constructor(
    private val mainPageRepository: MainPageRepository,
    private val fetchImageData: FetchImagePresignedUrl,
): GetDashboardActivityByFieldCropIdUseCase {

    override operator fun invoke(fieldCropId: Int, activityStatusList:List<ActivityStatus>): Flow<List<DashBoard>> {
        return mainPageRepository.getDashboardActivity(fieldCropId).map { dashboards ->

            //만일 활동의 상태일때 닶변 답변에 대한 사진이 있다면 fetchImageData함수를 통해 presigned URL을 가져와 각 key에 맞게 데이터를 입혀준다.
            val fetchImageDataMap = if (activityStatusList.contains(ActivityStatus.Answer)) {
                val imageItems = dashboards
                    .filter {
                        it.status == ActivityStatus.Answer
                    }
                    .flatMap { activity ->
                        activity.answer.flatMap { answer ->
                            answer.pictureAnswers?.mapNotNull { it.s3FileKey } ?: emptyList()
                        }
                    }
                    .map { ImageItem(it) }

                // 이미지 데이터를 가져옴
                if (imageItems.isNotEmpty()) {
                    // A failed fetch becomes an empty list, so every picture gets a null URL
                    // instead of the flow failing; if two results share a key, the last one wins.
                    fetchImageData(imageItems)
                        .getOrElse { emptyList() }
                        .associateBy { it.key }
                } else {
                    emptyMap()
                }
            } else {
                emptyMap()
            }
            // Filtering by status happens after the fetch, and a picture whose key is not in the
            // map gets a null URL.
            dashboards
                .filter { it.status in activityStatusList }
                .map { activity ->
                    activity.copy(
                        answer = activity.answer.map { answer ->
                            answer.copy(
                                pictureAnswers = answer.pictureAnswers?.map { picture ->
                                    picture.copy(
                                        s3FilePreSignedUrl =  fetchImageDataMap[picture.s3FileKey]?.pre_signed_url
                                    )
                                }
                            )
                        }
                    )
                }
        }
    }



}
