/*
 * Forwards image-load outcomes across a Function boundary: op 1 reports success with a response,
 * and op 2 reports failure with an int, a message and a throwable. The receiving form calls the
 * real callback, and the sending form builds the requests.
 */
package com.bytedance.sdk.component.imageloader;

import android.util.SparseArray;

import java.util.function.Function;

// Bridges LoadCallback calls through a Function: slot 0 of the SparseArray holds the op code, the following slots the arguments
public class LoadCallbackAdapter implements LoadCallback, Function {
   LoadCallback target;
   Function function;
   @Override
   public Object apply(Object obj) {
      Object result = null;
      SparseArray args = (SparseArray)obj;
      int op = (Integer)args.get(0);
      Object value;
      // Ops other than 1 and 2 are ignored, and apply() always returns null.
      if(op != 2) {
         if(op == 1) {
            value = args.get(1);
            if(value != null) {
               // The response arrives as the sender's Function and is rewrapped so the target can
               // read it back through apply().
               value = new ImageResponseAdapter((Function)value);
            }
            this.target.onSuccess((ImageResponse)value);
         }
      } else {
         value = args.get(1);
         Object message = args.get(2);
         Throwable throwable = (Throwable)args.get(3);
         // Slot 1 is unboxed, so it must hold an Integer. onFailed always puts one there.
         this.target.onFailed((Integer)value, (String)message, throwable);
      }
      return result;
   }
   
   public LoadCallbackAdapter(LoadCallback target) {
      this.target = target;
   }
   
   public LoadCallbackAdapter(Function function) {
      this.function = function;
   }
   
   @Override
   public void onFailed(int i, String s, Throwable throwable) {
      SparseArray args = new SparseArray();
      args.put(0, 2);
      args.put(1, i);
      args.put(2, s);
      args.put(3, throwable);
      this.function.apply(args);
   }
   
   @Override
   public void onSuccess(ImageResponse imageResponse) {
      Object object;
      SparseArray args = new SparseArray();
      args.put(0, 1);
      if(imageResponse != null) {
         // The real response is wrapped so the receiving side can call its getters back across the
         // boundary.
         object = new ImageResponseAdapter(imageResponse);
      } else {
         object = imageResponse;
      }
      args.put(1, object);
      this.function.apply(args);
   }
}
