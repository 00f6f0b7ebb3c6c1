/*
 * Lets a bitmap conversion cross a Function boundary. An instance built on a local converter
 * answers apply(), and an instance built on a Function turns each coverterTo call into an op 1
 * request that carries the bitmap.
 */
package com.bytedance.sdk.component.imageloader;

import android.graphics.Bitmap;
import android.util.SparseArray;

import java.util.function.Function;

// Bridges BitmapConverter calls through a Function: slot 0 of the SparseArray holds the op code, the following slots the arguments
public class BitmapConverterAdapter implements BitmapConverter, Function {
   BitmapConverter target;
   Function function;
   @Override
   public Object apply(Object obj) {
      Object result = null;
      SparseArray args = (SparseArray)obj;
      // Any op other than 1 gives null. An empty slot 0 throws when it is unboxed for the
      // comparison.
      if((Integer)args.get(0) == 1) {
         result = this.target.coverterTo((Bitmap)args.get(1));
      }
      return result;
   }
   
   public BitmapConverterAdapter(BitmapConverter target) {
      this.target = target;
   }
   
   public BitmapConverterAdapter(Function function) {
      this.function = function;
   }
   
   @Override
   public Bitmap coverterTo(Bitmap bitmap) {
      SparseArray args = new SparseArray();
      args.put(0, 1);
      args.put(1, bitmap);
      return (Bitmap)this.function.apply(args);
   }
}
