/*
 * Stand-in for the native TFLite interpreter (see InterpreterFactoryImpl in this package): reads
 * the model's flatbuffer with the schema classes of tensorflow-lite-metadata and runs subgraph 0
 * in plain Java. Float tensors only; the operators are MEAN, FULLY_CONNECTED (NONE, RELU, RELU6),
 * SOFTMAX and RESHAPE. Any other operator fails with IllegalArgumentException when the model is
 * loaded, so a model the stand-in cannot run is reported instead of answered.
 */
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.tensorflow.lite.schema.ActivationFunctionType;
import org.tensorflow.lite.schema.BuiltinOperator;
import org.tensorflow.lite.schema.BuiltinOptions;
import org.tensorflow.lite.schema.FullyConnectedOptions;
import org.tensorflow.lite.schema.Model;
import org.tensorflow.lite.schema.OperatorCode;
import org.tensorflow.lite.schema.SoftmaxOptions;
import org.tensorflow.lite.schema.SubGraph;
import org.tensorflow.lite.schema.TensorType;

/**
 * The stub keeps each tensor's shape, name, type and constant data in parallel arrays indexed by
 * tensor number, filled once in the constructor and shared with the StandInTensor views. Each run
 * copies the inputs into the float table, runs subgraph 0's operators in their stored order
 * through invoke, and copies the requested outputs out. Unlike TFLite, it only runs float models
 * built from the four operators it checks for at load.
 */
final class StandInInterpreter implements InterpreterApi {
  static final String VERSION = "2.14.0-stand-in";

  private final SubGraph graph;
  private final int[] opCodes;
  private final int[][] shapes;
  private final String[] names;
  private final byte[] types;
  private final float[][] values;
  private final int[][] intValues;
  private final int[] inputs;
  private final int[] outputs;
  private Long lastDuration;
  private boolean closed;

  StandInInterpreter(ByteBuffer modelBuffer) {
    // getRootAsModel sets the buffer's byte order, so it reads a duplicate.
    Model model = Model.getRootAsModel(modelBuffer.duplicate());
    if (model.subgraphsLength() == 0) {
      throw new IllegalArgumentException("The model has no subgraph");
    }
    graph = model.subgraphs(0);
    opCodes = new int[model.operatorCodesLength()];
    for (int i = 0; i < opCodes.length; i++) {
      OperatorCode code = model.operatorCodes(i);
      opCodes[i] = Math.max(code.builtinCode(), code.deprecatedBuiltinCode());
    }
    int count = graph.tensorsLength();
    shapes = new int[count][];
    names = new String[count];
    types = new byte[count];
    values = new float[count][];
    intValues = new int[count][];
    for (int i = 0; i < count; i++) {
      org.tensorflow.lite.schema.Tensor t = graph.tensors(i);
      shapes[i] = new int[t.shapeLength()];
      for (int d = 0; d < shapes[i].length; d++) shapes[i][d] = t.shape(d);
      names[i] = t.name();
      types[i] = t.type();
      ByteBuffer data = model.buffers((int) t.buffer()).dataAsByteBuffer();
      if (data != null && data.remaining() > 0) {
        data = data.slice().order(ByteOrder.LITTLE_ENDIAN);
        if (t.type() == TensorType.FLOAT32) {
          values[i] = new float[data.remaining() / 4];
          data.asFloatBuffer().get(values[i]);
        } else if (t.type() == TensorType.INT32) {
          intValues[i] = new int[data.remaining() / 4];
          data.asIntBuffer().get(intValues[i]);
        }
      }
    }
    inputs = new int[graph.inputsLength()];
    for (int i = 0; i < inputs.length; i++) inputs[i] = graph.inputs(i);
    outputs = new int[graph.outputsLength()];
    for (int i = 0; i < outputs.length; i++) outputs[i] = graph.outputs(i);
    for (int i = 0; i < graph.operatorsLength(); i++) {
      int op = opCodes[(int) graph.operators(i).opcodeIndex()];
      if (op != BuiltinOperator.MEAN && op != BuiltinOperator.FULLY_CONNECTED
          && op != BuiltinOperator.SOFTMAX && op != BuiltinOperator.RESHAPE) {
        throw new IllegalArgumentException(
            "Operator " + BuiltinOperator.name(op) + " is not supported by the TFLite stand-in");
      }
    }
  }

  @Override
  public void run(Object input, Object output) {
    Map<Integer, Object> outputMap = new HashMap<>();
    outputMap.put(0, output);
    runForMultipleInputsOutputs(new Object[] {input}, outputMap);
  }

  @Override
  public void runForMultipleInputsOutputs(Object[] inputValues, Map<Integer, Object> outputValues) {
    checkOpen();
    long start = System.nanoTime();
    if (inputValues.length != inputs.length) {
      throw new IllegalArgumentException(
          "Expected " + inputs.length + " inputs, got " + inputValues.length);
    }
    for (int i = 0; i < inputs.length; i++) {
      values[inputs[i]] = readFloats(inputValues[i], numElements(shapes[inputs[i]]));
    }
    for (int i = 0; i < graph.operatorsLength(); i++) {
      invoke(graph.operators(i));
    }
    for (Map.Entry<Integer, Object> entry : outputValues.entrySet()) {
      int tensor = outputs[entry.getKey()];
      writeFloats(values[tensor], entry.getValue());
    }
    lastDuration = System.nanoTime() - start;
  }

  private void invoke(org.tensorflow.lite.schema.Operator operator) {
    int op = opCodes[(int) operator.opcodeIndex()];
    int in = operator.inputs(0);
    int out = operator.outputs(0);
    float[] x = values[in];
    if (op == BuiltinOperator.MEAN) {
      // keep_dims changes only the shape, not the order of the averaged values.
      values[out] = mean(x, shapes[in], intValues[operator.inputs(1)]);
    } else if (op == BuiltinOperator.FULLY_CONNECTED) {
      FullyConnectedOptions options =
          operator.builtinOptionsType() == BuiltinOptions.FullyConnectedOptions
              ? (FullyConnectedOptions) operator.builtinOptions(new FullyConnectedOptions())
              : null;
      int weightsIndex = operator.inputs(1);
      float[] bias = operator.inputsLength() > 2 && operator.inputs(2) >= 0 ? values[operator.inputs(2)] : null;
      values[out] = fullyConnected(x, values[weightsIndex], shapes[weightsIndex], bias,
          options == null ? ActivationFunctionType.NONE : options.fusedActivationFunction());
    } else if (op == BuiltinOperator.SOFTMAX) {
      SoftmaxOptions options = (SoftmaxOptions) operator.builtinOptions(new SoftmaxOptions());
      float beta = options == null ? 1f : options.beta();
      int[] shape = shapes[in];
      values[out] = softmax(x, shape.length == 0 ? x.length : shape[shape.length - 1], beta);
    } else {
      values[out] = Arrays.copyOf(x, x.length);
    }
  }

  /** Averages over the given axes (negative axes count from the end). */
  static float[] mean(float[] x, int[] shape, int[] axes) {
    boolean[] reduced = new boolean[shape.length];
    for (int axis : axes) reduced[axis < 0 ? axis + shape.length : axis] = true;
    int outSize = 1;
    int reducedSize = 1;
    for (int d = 0; d < shape.length; d++) {
      if (reduced[d]) reducedSize *= shape[d]; else outSize *= shape[d];
    }
    float[] out = new float[outSize];
    int[] index = new int[shape.length];
    for (int flat = 0; flat < x.length; flat++) {
      int rem = flat;
      for (int d = shape.length - 1; d >= 0; d--) {
        index[d] = rem % shape[d];
        rem /= shape[d];
      }
      int o = 0;
      for (int d = 0; d < shape.length; d++) {
        if (!reduced[d]) o = o * shape[d] + index[d];
      }
      out[o] += x[flat];
    }
    for (int i = 0; i < out.length; i++) out[i] /= reducedSize;
    return out;
  }

  /** y[b][u] = sum_i x[b][i] * w[u][i] + bias[u], then the fused activation. */
  static float[] fullyConnected(float[] x, float[] w, int[] wShape, float[] bias, byte activation) {
    int units = wShape[0];
    int inSize = wShape[1];
    int batches = x.length / inSize;
    float[] y = new float[batches * units];
    for (int b = 0; b < batches; b++) {
      for (int u = 0; u < units; u++) {
        float sum = bias == null ? 0f : bias[u];
        for (int i = 0; i < inSize; i++) sum += x[b * inSize + i] * w[u * inSize + i];
        if (activation == ActivationFunctionType.RELU) sum = Math.max(0f, sum);
        else if (activation == ActivationFunctionType.RELU6) sum = Math.min(6f, Math.max(0f, sum));
        y[b * units + u] = sum;
      }
    }
    return y;
  }

  /** Softmax over each run of `depth` values, shifted by the maximum for stability. */
  static float[] softmax(float[] x, int depth, float beta) {
    float[] y = new float[x.length];
    for (int start = 0; start < x.length; start += depth) {
      float max = Float.NEGATIVE_INFINITY;
      for (int i = 0; i < depth; i++) max = Math.max(max, x[start + i]);
      double sum = 0;
      for (int i = 0; i < depth; i++) sum += Math.exp(beta * (x[start + i] - max));
      for (int i = 0; i < depth; i++) y[start + i] = (float) (Math.exp(beta * (x[start + i] - max)) / sum);
    }
    return y;
  }

  private static float[] readFloats(Object value, int count) {
    float[] result = new float[count];
    if (value instanceof ByteBuffer) {
      ByteBuffer buffer = ((ByteBuffer) value).duplicate().order(ByteOrder.nativeOrder());
      buffer.rewind();
      buffer.asFloatBuffer().get(result);
    } else if (value instanceof FloatBuffer) {
      FloatBuffer buffer = ((FloatBuffer) value).duplicate();
      buffer.rewind();
      buffer.get(result);
    } else {
      int[] position = {0};
      flatten(value, result, position);
    }
    return result;
  }

  private static void flatten(Object value, float[] into, int[] position) {
    if (value instanceof float[]) {
      for (float f : (float[]) value) into[position[0]++] = f;
    } else if (value instanceof Object[]) {
      for (Object o : (Object[]) value) flatten(o, into, position);
    } else {
      throw new IllegalArgumentException("Unsupported input type " + value.getClass());
    }
  }

  private static void writeFloats(float[] values, Object target) {
    if (target instanceof ByteBuffer) {
      ByteBuffer buffer = ((ByteBuffer) target).duplicate().order(ByteOrder.nativeOrder());
      buffer.rewind();
      buffer.asFloatBuffer().put(values);
    } else if (target instanceof FloatBuffer) {
      FloatBuffer buffer = ((FloatBuffer) target).duplicate();
      buffer.rewind();
      buffer.put(values);
    } else {
      int[] position = {0};
      unflatten(values, target, position);
    }
  }

  private static void unflatten(float[] values, Object target, int[] position) {
    if (target instanceof float[]) {
      float[] array = (float[]) target;
      for (int i = 0; i < array.length; i++) array[i] = values[position[0]++];
    } else if (target instanceof Object[]) {
      for (Object o : (Object[]) target) unflatten(values, o, position);
    } else {
      throw new IllegalArgumentException("Unsupported output type " + target.getClass());
    }
  }

  private static int numElements(int[] shape) {
    int n = 1;
    for (int d : shape) n *= d;
    return n;
  }

  private void checkOpen() {
    if (closed) throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
  }

  @Override
  public void allocateTensors() {
    // This only checks that the interpreter is open and allocates nothing. In TFLite, this call
    // sizes every tensor after a resize.
    checkOpen();
  }

  @Override
  public void resizeInput(int idx, int[] dims) {
    resizeInput(idx, dims, false);
  }

  @Override
  public void resizeInput(int idx, int[] dims, boolean strict) {
    checkOpen();
    // The strict flag is ignored, and the new shape is stored without checking it. In TFLite,
    // strict mode rejects changes to dimensions that the shape signature fixes.
    shapes[inputs[idx]] = Arrays.copyOf(dims, dims.length);
  }

  @Override
  public int getInputTensorCount() {
    return inputs.length;
  }

  @Override
  public int getInputIndex(String opName) {
    for (int i = 0; i < inputs.length; i++) if (opName.equals(names[inputs[i]])) return i;
    throw new IllegalArgumentException("Input error: '" + opName + "' is not a valid name for any input.");
  }

  @Override
  public Tensor getInputTensor(int inputIndex) {
    return new StandInTensor(inputs[inputIndex]);
  }

  @Override
  public int getOutputTensorCount() {
    return outputs.length;
  }

  @Override
  public int getOutputIndex(String opName) {
    for (int i = 0; i < outputs.length; i++) if (opName.equals(names[outputs[i]])) return i;
    throw new IllegalArgumentException("Output error: '" + opName + "' is not a valid name for any output.");
  }

  @Override
  public Tensor getOutputTensor(int outputIndex) {
    return new StandInTensor(outputs[outputIndex]);
  }

  @Override
  public Long getLastNativeInferenceDurationNanoseconds() {
    return lastDuration;
  }

  @Override
  public void close() {
    closed = true;
  }

  private final class StandInTensor implements Tensor {
    private final int index;

    StandInTensor(int index) {
      this.index = index;
    }

    @Override
    public DataType dataType() {
      // Any type other than INT32 is reported as FLOAT32 here. TFLite reports each tensor's own
      // type.
      return types[index] == TensorType.INT32 ? DataType.INT32 : DataType.FLOAT32;
    }

    @Override
    public int numDimensions() {
      return shapes[index].length;
    }

    @Override
    public int numBytes() {
      return numElements() * dataType().byteSize();
    }

    @Override
    public int numElements() {
      return StandInInterpreter.numElements(shapes[index]);
    }

    @Override
    public int[] shape() {
      return Arrays.copyOf(shapes[index], shapes[index].length);
    }

    @Override
    public int[] shapeSignature() {
      // This returns the current shape. In TFLite, the signature marks dynamic dimensions as -1.
      return shape();
    }

    @Override
    public int index() {
      return index;
    }

    @Override
    public String name() {
      return names[index];
    }

    @Override
    public QuantizationParams quantizationParams() {
      // This is always scale 0 and zero point 0. TFLite reports the tensor's own quantization.
      return new QuantizationParams(0f, 0);
    }

    @Override
    public ByteBuffer asReadOnlyBuffer() {
      float[] data = values[index] == null ? new float[numElements()] : values[index];
      ByteBuffer buffer = ByteBuffer.allocate(data.length * 4).order(ByteOrder.nativeOrder());
      buffer.asFloatBuffer().put(data);
      return buffer.asReadOnlyBuffer();
    }
  }
}
