/*
 * Runs an image classifier packaged as the asset model.tflite. The constructor loads the model,
 * builds a fixed image preprocessing pipeline and a probability postprocessor, and reads category
 * labels from label.txt inside the model's metadata. A caller creates an instance through
 * newInstance, then calls process once or more, reads each returned Outputs, and finally calls
 * close. Outputs is an inner class: it reuses the enclosing instance's postprocessor and labels,
 * so an instance must stay alive while its results are read.
 */
package com.garderia.diagnosis_domain.ml;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.common.FileUtil;
import org.tensorflow.lite.support.common.TensorProcessor;
import org.tensorflow.lite.support.common.ops.CastOp;
import org.tensorflow.lite.support.common.ops.DequantizeOp;
import org.tensorflow.lite.support.common.ops.NormalizeOp;
import org.tensorflow.lite.support.common.ops.QuantizeOp;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.ResizeOp;
import org.tensorflow.lite.support.label.Category;
import org.tensorflow.lite.support.label.TensorLabel;
import org.tensorflow.lite.support.metadata.MetadataExtractor;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public final class Model {
  private final ImageProcessor imageProcessor;
  private final TensorProcessor probabilityPostProcessor;
  private final List<String> label;
  private final org.tensorflow.lite.support.model.Model model;
  private int imageHeight;
  private int imageWidth;

  public static Model newInstance(Context context) throws IOException {
    // Uses default interpreter options; the second overload lets callers supply their own, for
    // example a different thread count or delegate.
    org.tensorflow.lite.support.model.Model.Options options = (new org.tensorflow.lite.support.model.Model.Options.Builder()).build();
    return new Model(context, options);
  }

  public static Model newInstance(Context context, org.tensorflow.lite.support.model.Model.Options options) throws IOException {
    return new Model(context, options);
  }

  private Model(Context context, org.tensorflow.lite.support.model.Model.Options options) throws IOException {
    // Loads the model from the app's assets; an IOException here leaves no Model object to close.
    this.model = org.tensorflow.lite.support.model.Model.createModel(context, "model.tflite", options);
    MetadataExtractor extractor = new MetadataExtractor(this.model.getData());
    ImageProcessor.Builder imageProcessorBuilder = new ImageProcessor.Builder();
    // Resizes every input to 224x224 with nearest-neighbour sampling, then divides pixel values by
    // 255, so 255 becomes 1.0 and 128 becomes about 0.502, and finally casts the result to
    // FLOAT32.
    this.imageProcessor = imageProcessorBuilder.add(new ResizeOp(224, 224, ResizeOp.ResizeMethod.NEAREST_NEIGHBOR)).add(new NormalizeOp(new float[]{0.0F}, new float[]{255.0F})).add(new QuantizeOp(0.0F, 0.0F)).add(new CastOp(DataType.FLOAT32)).build();
    TensorProcessor.Builder postProcessorBuilder = new TensorProcessor.Builder();
    this.probabilityPostProcessor = postProcessorBuilder.add(new DequantizeOp(0.0F, 0.0F)).add(new NormalizeOp(new float[]{0.0F}, new float[]{1.0F})).build();
    // Labels come from a file packed inside the model metadata, not from a separate asset, so the
    // label order is fixed by the model file.
    this.label = FileUtil.loadLabels(extractor.getAssociatedFile("label.txt"));
  }

  public Model.Outputs process(TensorImage image) {
    this.imageHeight = image.getHeight();
    this.imageWidth = image.getWidth();
    Object[] inputs = new Object[1];
    // Preprocessing must happen before the buffer is taken, because the processor returns the
    // resized and normalized image that the model expects.
    image = this.imageProcessor.process(image);
    inputs[0] = image.getBuffer();
    // A fresh Outputs is created on each call, so results from earlier calls are not overwritten.
    Model.Outputs outputs = new Model.Outputs(this.model);
    this.model.run(inputs, outputs.getBuffer());
    return outputs;
  }

  /**
   * Skips all preprocessing: the caller must supply a buffer already laid out as the model's input
   * tensor.
   */
  public Model.Outputs process(TensorBuffer buffer) {
    Model.Outputs outputs = new Model.Outputs(this.model);
    this.model.run(new Object[]{buffer.getBuffer()}, outputs.getBuffer());
    return outputs;
  }

  /**
   * Releases the interpreter; process must not be called after this.
   */
  public void close() {
    this.model.close();
  }

  public class Outputs {
    private TensorBuffer probability;

    private Outputs(org.tensorflow.lite.support.model.Model model) {
      // Sizes the result buffer from the shape of output tensor 0 and always stores FLOAT32
      // values.
      this.probability = TensorBuffer.createFixedSize(model.getOutputTensorShape(0), DataType.FLOAT32);
    }

    public TensorBuffer getProbabilityAsTensorBuffer() {
      // Postprocessing runs on every call to this getter; nothing is cached.
      return Model.this.probabilityPostProcessor.process(this.probability);
    }

    public List<Category> getProbabilityAsCategoryList() {
      // Pairs labels with output values in order, so the label list must match the number of
      // output classes.
      TensorLabel tensorLabel = new TensorLabel(Model.this.label, Model.this.probabilityPostProcessor.process(this.probability));
      return tensorLabel.getCategoryList();
    }

    // Maps output tensor index to the buffer the model writes into.
    private Map<Integer, Object> getBuffer() {
      // Key 0 is the single output tensor index, the same one the constructor used to size the
      // buffer.
      Map<Integer, Object> outputMap = new HashMap<>();
      outputMap.put(0, this.probability.getBuffer());
      return outputMap;
    }
  }
}
