/*
 * Classifies a bitmap with a bundled TensorFlow Lite model and reports whether the top category is
 * confidently the crop named by productId. invoke delegates to classifyImage, which creates the
 * model on each call, runs inference, keeps the highest-scoring category and then closes the
 * model.
 */
package com.garderia.diagnosisdomain.usecase

import android.content.Context
import android.graphics.Bitmap

import com.garderia.diagnosis_domain.ml.Model

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import org.tensorflow.lite.support.image.TensorImage

class DetectLeafUseCaseImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : DetectLeafUseCase {
    override operator fun invoke(bitmap: Bitmap, productId: Int): Boolean {
        return classifyImage(bitmap,productId)
    }

    private fun classifyImage(bitmap: Bitmap, productId: Int): Boolean {

        val model = Model.newInstance(context)
        // Creates inputs for reference.
        var image = TensorImage.fromBitmap(bitmap)
        // Runs model inference and gets result.
        val outputs = model.process(image) // Process the image using the trained model and pick out the top result.
        val probability = outputs.probabilityAsCategoryList
        var classId = 0
        var maxScore = 0f
        for (output in probability) {
            if (output.score > maxScore) {
                maxScore = output.score
                // Labels map to ids as corn 1, rice 2 and anything else 0, and productId is
                // compared against these ids.
                classId = when(output.label){
                    "corn"->1
                    "rice"->2
                    else -> 0
                }

            }
            println("Category: ${output.label}")
            println("Display Name: ${output.displayName}")
            println("Score: ${output.score}")
        }
// Close model
        model.close()

        // Example: top label rice with score 0.9 and productId 2 returns true, while score 0.85
        // returns false because the comparison is strict.
        return maxScore > 0.85f && productId==classId
    }
}
