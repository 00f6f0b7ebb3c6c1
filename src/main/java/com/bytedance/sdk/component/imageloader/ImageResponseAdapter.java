/*
 * Exposes a loaded image response across a Function boundary. The form built on a real response
 * answers op-coded SparseArrays in apply(), boxing primitives and wrapping the HTTP timing object.
 * The form built on a Function turns each getter, and setResult, into a request and casts or
 * unboxes the reply. Ops 1 to 12 must mean the same thing on both sides.
 */
package com.bytedance.sdk.component.imageloader;

import android.util.SparseArray;

import java.util.Map;
import java.util.function.Function;

// Bridges ImageResponse calls through a Function: slot 0 of the SparseArray holds the op code, the following slots the arguments
public class ImageResponseAdapter implements ImageResponse, Function {
   /**
    * Only set by the response constructor and needed by apply().
    */
   ImageResponse target;
   /**
    * Only set by the Function constructor and needed by every interface method.
    */
   Function function;
   @Override
   public Object apply(Object obj) {
      Object result = null;
      SparseArray args = (SparseArray)obj;
      // Ops: 1 cache key, 2 url, 3 result, 4 origin result, 5 setResult, 6 width, 7 height, 8
      // headers, 9 isGif, 10 isLocal, 11 HTTP timing, 12 file size. With no default, an unknown op
      // returns null.
      switch((Integer)args.get(0)) {
         case 12: {
            result = this.target.getFileSize();
            break;
         }
         case 11: {
            HttpTiming httpTime = this.target.getHttpTime();
            result = httpTime;
            if(httpTime != null) {
               // The timing object is wrapped so the sender can query it through apply().
               // getHttpTime() on the other side rewraps it.
               result = new HttpTimingAdapter(httpTime);
               break;
            } else {
               break;
            }
         }
         case 10: {
            result = this.target.isLocal();
            break;
         }
         case 9: {
            result = this.target.isGif();
            break;
         }
         case 8: {
            result = this.target.getHeaders();
            break;
         }
         case 7: {
            result = this.target.getHeight();
            break;
         }
         case 6: {
            result = this.target.getWidth();
            break;
         }
         case 5: {
            // Slot 1 carries the new result. Nothing is returned, so the reply is null.
            this.target.setResult(args.get(1));
            break;
         }
         case 4: {
            result = this.target.getOriginResult();
            break;
         }
         case 3: {
            result = this.target.getResult();
            break;
         }
         case 2: {
            result = this.target.getUrl();
            break;
         }
         case 1: {
            result = this.target.getCacheKey();
            break;
         }
      }
      return result;
   }
   
   public ImageResponseAdapter(ImageResponse target) {
      this.target = target;
   }
   
   public ImageResponseAdapter(Function function) {
      this.function = function;
   }
   
   @Override
   public String getCacheKey() {
      SparseArray args = new SparseArray();
      args.put(0, 1);
      return (String)this.function.apply(args);
   }
   
   @Override
   public int getFileSize() {
      SparseArray args = new SparseArray();
      args.put(0, 12);
      // The reply is unboxed, so a null reply, such as one for an unknown op, throws a
      // NullPointerException. The same holds for the other int and boolean getters.
      return ((Integer)this.function.apply(args));
   }
   
   @Override
   public Map getHeaders() {
      SparseArray args = new SparseArray();
      args.put(0, 8);
      return (Map)this.function.apply(args);
   }
   
   @Override
   public int getHeight() {
      SparseArray args = new SparseArray();
      args.put(0, 7);
      return ((Integer)this.function.apply(args));
   }
   
   @Override
   public HttpTiming getHttpTime() {
      Object object;
      SparseArray args = new SparseArray();
      args.put(0, 11);
      Object response = this.function.apply(args);
      // A non-null reply is the receiver's HttpTimingAdapter as a Function, rewrapped here into an
      // HttpTiming. Null passes through.
      if(response != null) {
         object = new HttpTimingAdapter((Function)response);
      } else {
         object = response;
      }
      return (HttpTiming)object;
   }
   
   @Override
   public Object getOriginResult() {
      SparseArray args = new SparseArray();
      args.put(0, 4);
      return this.function.apply(args);
   }
   
   @Override
   public Object getResult() {
      SparseArray args = new SparseArray();
      args.put(0, 3);
      return this.function.apply(args);
   }
   
   @Override
   public String getUrl() {
      SparseArray args = new SparseArray();
      args.put(0, 2);
      return (String)this.function.apply(args);
   }
   
   @Override
   public int getWidth() {
      SparseArray args = new SparseArray();
      args.put(0, 6);
      return ((Integer)this.function.apply(args));
   }
   
   @Override
   public boolean isGif() {
      SparseArray args = new SparseArray();
      args.put(0, 9);
      return ((boolean)(Boolean)this.function.apply(args));
   }
   
   @Override
   public boolean isLocal() {
      SparseArray args = new SparseArray();
      args.put(0, 10);
      return ((boolean)(Boolean)this.function.apply(args));
   }
   
   @Override
   public void setResult(Object object) {
      SparseArray args = new SparseArray();
      args.put(0, 5);
      args.put(1, object);
      this.function.apply(args);
   }
}
