/*
 * Stand-in for org.tensorflow.lite.InterpreterFactoryImpl of org.tensorflow:tensorflow-lite 2.14.0.
 * The served class hands every model to the native TFLite runtime (libtensorflowlite_jni), which
 * has no build for the JVM the tests run on. TensorFlowLite finds the factory by this class name,
 * so this copy (compiled with the app, ahead of the library on the class path) returns
 * StandInInterpreter, a plain-Java interpreter for the few float operators the app's model uses.
 */
package org.tensorflow.lite;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import org.tensorflow.lite.nnapi.NnApiDelegate;

class InterpreterFactoryImpl implements InterpreterFactoryApi {

  public InterpreterFactoryImpl() {}

  @Override
  public InterpreterApi create(File modelFile, InterpreterApi.Options options) {
    try {
      byte[] bytes = Files.readAllBytes(modelFile.toPath());
      ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.nativeOrder());
      buffer.put(bytes).rewind();
      return create(buffer, options);
    } catch (IOException e) {
      throw new IllegalArgumentException("Cannot read model file " + modelFile, e);
    }
  }

  @Override
  public InterpreterApi create(ByteBuffer byteBuffer, InterpreterApi.Options options) {
    return new StandInInterpreter(byteBuffer);
  }

  @Override
  public String runtimeVersion() {
    return StandInInterpreter.VERSION;
  }

  @Override
  public String schemaVersion() {
    return "3";
  }

  @Override
  public NnApiDelegate.PrivateInterface createNnApiDelegateImpl(NnApiDelegate.Options options) {
    throw new UnsupportedOperationException("NNAPI is not available in the TFLite stand-in");
  }
}
