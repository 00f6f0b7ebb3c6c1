package com.bytedance.sdk.component.imageloader;

import java.util.function.Function;

// Bridges a HttpTiming through a Function; it has no calls of its own to forward
public class HttpTimingAdapter implements HttpTiming, Function {
   HttpTiming target;
   Function function;
   @Override
   public Object apply(Object obj) {
      return null;
   }
   
   public HttpTimingAdapter(HttpTiming target) {
      this.target = target;
   }
   
   public HttpTimingAdapter(Function function) {
      this.function = function;
   }
}
