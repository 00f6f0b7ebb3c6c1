package com.bytedance.sdk.component.imageloader;

import java.util.function.Function;

// Bridges a ImageTask through a Function; it has no calls of its own to forward
public class ImageTaskAdapter implements ImageTask, Function {
   ImageTask target;
   Function function;
   @Override
   public Object apply(Object obj) {
      return null;
   }
   
   public ImageTaskAdapter(ImageTask target) {
      this.target = target;
   }
   
   public ImageTaskAdapter(Function function) {
      this.function = function;
   }
}
