package com.bytedance.sdk.component.imageloader;

import java.util.function.Function;

// Bridges a CacheConfig through a Function; it has no calls of its own to forward
public class CacheConfigAdapter implements CacheConfig, Function {
   CacheConfig target;
   Function function;
   @Override
   public Object apply(Object obj) {
      return null;
   }
   
   public CacheConfigAdapter(CacheConfig target) {
      this.target = target;
   }
   
   public CacheConfigAdapter(Function function) {
      this.function = function;
   }
}
