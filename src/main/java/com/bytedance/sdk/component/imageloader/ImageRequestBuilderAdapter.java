/*
 * Carries image-request builder calls across a Function boundary in both directions. An instance
 * built on a real builder decodes op-coded SparseArrays in apply() and replays each call on that
 * builder. An instance built on a Function encodes each builder call the same way and forwards it.
 * Callback and helper objects are wrapped on the way out, as an adapter around the real object,
 * and on the way in, as an adapter around the received Function, so each side is handed the
 * interface types it expects. Both sides must agree on the op numbers 1 to 21.
 */
package com.bytedance.sdk.component.imageloader;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.function.Function;

// Bridges ImageRequestBuilder calls through a Function: slot 0 of the SparseArray holds the op code, the following slots the arguments
public class ImageRequestBuilderAdapter implements ImageRequestBuilder, Function {
   /**
    * Set only by the builder constructor. apply() dereferences it, so only that form can receive
    * calls.
    */
   ImageRequestBuilder target;
   /**
    * Set only by the Function constructor. Every builder method dereferences it, so only that form
    * can send calls.
    */
   Function function;
   @Override
   public Object apply(Object obj) {
      Object wrapped;
      Object argument;
      ImageTask imageTask;
      Object result;
      Object nullResult = null;
      SparseArray args = (SparseArray)obj;
      // Op table, matching the senders below: 1 to(callback, int), 2 to(callback), 3
      // to(ImageView), 4 from, 5 key, 6 cache, 7 cacheDir, 8 scaleType, 9 config, 10 width, 11
      // height, 12 type, 13 track, 14 headers, 15 requestTime, 16 runIn, 17 converter, 18
      // maxWidth, 19 maxHeight, 20 sync, 21 loadSetp. An empty slot 0 throws on unboxing.
      switch((Integer)args.get(0)) {
         case 21: {
            result = args.get(1);
            // The listener arrives as the sender's Function. Wrapping it lets the target call
            // onStep back through that Function, and a null listener is passed on as null.
            if(result != null) {
               result = new StepListenerAdapter((Function)result);
            }
            // The target's return value is handed back, but every sender below ignores it and
            // returns itself.
            result = this.target.loadSetp((StepListener)result);
            break;
         }
         case 20: {
            // The cast and unboxing need a non-null Boolean in slot 1. The sync() sender always
            // supplies one because it autoboxes its primitive, and the Integer ops work the same
            // way.
            result = this.target.sync((boolean)(Boolean)args.get(1));
            break;
         }
         case 19: {
            result = this.target.maxHeight((Integer)args.get(1));
            break;
         }
         case 18: {
            // Example: maxWidth(800) on the sending side builds {0: 18, 1: 800}. Here op 18
            // unboxes 800 and calls target.maxWidth(800).
            result = this.target.maxWidth((Integer)args.get(1));
            break;
         }
         case 17: {
            result = args.get(1);
            if(result != null) {
               // Same pattern as op 21: the converter Function is rewrapped so the target gets a
               // BitmapConverter that answers through it.
               result = new BitmapConverterAdapter((Function)result);
            }
            result = this.target.converter((BitmapConverter)result);
            break;
         }
         case 16: {
            // The executor is passed through unwrapped, so it must be usable by both sides as it
            // stands.
            result = this.target.runIn((ExecutorService)args.get(1));
            break;
         }
         case 15: {
            result = this.target.requestTime((boolean)(Boolean)args.get(1));
            break;
         }
         case 14: {
            result = this.target.headers((boolean)(Boolean)args.get(1));
            break;
         }
         case 13: {
            result = args.get(1);
            if(result != null) {
               result = new StepCallbackAdapter((Function)result);
            }
            result = this.target.track((StepCallback)result);
            break;
         }
         case 12: {
            result = this.target.type((Integer)args.get(1));
            break;
         }
         case 11: {
            result = this.target.height((Integer)args.get(1));
            break;
         }
         case 10: {
            result = this.target.width((Integer)args.get(1));
            break;
         }
         case 9: {
            result = this.target.config((Bitmap.Config)args.get(1));
            break;
         }
         case 8: {
            result = this.target.scaleType((ImageView.ScaleType)args.get(1));
            break;
         }
         case 7: {
            result = this.target.cacheDir((String)args.get(1));
            break;
         }
         case 6: {
            result = args.get(1);
            if(result != null) {
               result = new CacheConfigAdapter((Function)result);
            }
            result = this.target.cache((CacheConfig)result);
            break;
         }
         case 5: {
            result = this.target.key((String)args.get(1));
            break;
         }
         case 4: {
            result = this.target.from((String)args.get(1));
            break;
         }
         case 3: {
            argument = args.get(1);
            // The view goes to the target unwrapped. Only the returned task is converted.
            imageTask = this.target.to((ImageView)argument);
            // nullResult is always null here, so a null task comes back as null.
            wrapped = nullResult;
            if(imageTask != null) {
               // The real task is wrapped so the sender can reach it through apply(). The sending
               // to() then wraps this Function again.
               wrapped = new ImageTaskAdapter(imageTask);
            }
            result = wrapped;
            break;
         }
         case 2: {
            argument = args.get(1);
            result = argument;
            if(argument != null) {
               result = new LoadCallbackAdapter((Function)argument);
            }
            imageTask = this.target.to((LoadCallback)result);
            wrapped = nullResult;
            if(imageTask != null) {
               wrapped = new ImageTaskAdapter(imageTask);
            }
            result = wrapped;
            break;
         }
         case 1: {
            wrapped = args.get(1);
            // Op 1 carries two arguments: the callback Function in slot 1 and an int in slot 2.
            argument = args.get(2);
            result = wrapped;
            if(wrapped != null) {
               result = new LoadCallbackAdapter((Function)wrapped);
            }
            // Slot 2 is unboxed here and must hold a non-null Integer. The sender below always
            // puts one there.
            imageTask = this.target.to((LoadCallback)result, (Integer)argument);
            wrapped = nullResult;
            if(imageTask != null) {
               wrapped = new ImageTaskAdapter(imageTask);
            }
            result = wrapped;
            break;
         }
         // Unknown op codes return null instead of throwing.
         default: {
            result = nullResult;
         }
      }
      return result;
   }
   
   /**
    * Receiving form: function stays null, so the builder methods of this instance cannot be used.
    */
   public ImageRequestBuilderAdapter(ImageRequestBuilder target) {
      this.target = target;
   }
   
   /**
    * Sending form: target stays null, so apply() on this instance cannot be used.
    */
   public ImageRequestBuilderAdapter(Function function) {
      this.function = function;
   }
   
   @Override
   public ImageRequestBuilder cache(CacheConfig cacheConfig) {
      Object object;
      SparseArray args = new SparseArray();
      args.put(0, 6);
      if(cacheConfig != null) {
         // The real config is wrapped so the receiver, in its op 6 case, can turn it back into a
         // CacheConfig that calls home through apply().
         object = new CacheConfigAdapter(cacheConfig);
      } else {
         object = cacheConfig;
      }
      args.put(1, object);
      this.function.apply(args);
      // The reply is discarded and this adapter is returned, so chained calls keep going through
      // the same function.
      return this;
   }
   
   @Override
   public ImageRequestBuilder cacheDir(String s) {
      SparseArray args = new SparseArray();
      args.put(0, 7);
      args.put(1, s);
      this.function.apply(args);
      return this;
   }
   
   @Override
   public ImageRequestBuilder config(Bitmap.Config bitmapConfig) {
      SparseArray args = new SparseArray();
      args.put(0, 9);
      args.put(1, bitmapConfig);
      this.function.apply(args);
      return this;
   }
   
   @Override
   public ImageRequestBuilder converter(BitmapConverter bitmapConverter) {
      Object object;
      SparseArray args = new SparseArray();
      args.put(0, 17);
      if(bitmapConverter != null) {
         object = new BitmapConverterAdapter(bitmapConverter);
      } else {
         object = bitmapConverter;
      }
      args.put(1, object);
      this.function.apply(args);
      return this;
   }
   
   @Override
   public ImageRequestBuilder from(String s) {
      SparseArray args = new SparseArray();
      args.put(0, 4);
      args.put(1, s);
      this.function.apply(args);
      return this;
   }
   
   @Override
   public ImageRequestBuilder headers(boolean z) {
      SparseArray args = new SparseArray();
      args.put(0, 14);
      // The boolean is autoboxed into a Boolean, which the op 14 case unboxes.
      args.put(1, z);
      this.function.apply(args);
      return this;
   }
   
   @Override
   public ImageRequestBuilder height(int i) {
      SparseArray args = new SparseArray();
      args.put(0, 11);
      args.put(1, i);
      this.function.apply(args);
      return this;
   }
   
   @Override
   public ImageRequestBuilder key(String s) {
      SparseArray args = new SparseArray();
      args.put(0, 5);
      args.put(1, s);
      this.function.apply(args);
      return this;
   }
   
   @Override
   public ImageRequestBuilder loadSetp(StepListener stepListener) {
      Object object;
      SparseArray args = new SparseArray();
      args.put(0, 21);
      if(stepListener != null) {
         object = new StepListenerAdapter(stepListener);
      } else {
         object = stepListener;
      }
      args.put(1, object);
      this.function.apply(args);
      return this;
   }
   
   @Override
   public ImageRequestBuilder maxHeight(int i) {
      SparseArray args = new SparseArray();
      args.put(0, 19);
      args.put(1, i);
      this.function.apply(args);
      return this;
   }
   
   @Override
   public ImageRequestBuilder maxWidth(int i) {
      SparseArray args = new SparseArray();
      args.put(0, 18);
      args.put(1, i);
      this.function.apply(args);
      return this;
   }
   
   @Override
   public ImageRequestBuilder requestTime(boolean z) {
      SparseArray args = new SparseArray();
      args.put(0, 15);
      args.put(1, z);
      this.function.apply(args);
      return this;
   }
   
   @Override
   public ImageRequestBuilder runIn(ExecutorService executorService) {
      SparseArray args = new SparseArray();
      args.put(0, 16);
      args.put(1, executorService);
      this.function.apply(args);
      return this;
   }
   
   @Override
   public ImageRequestBuilder scaleType(ImageView.ScaleType scaleType) {
      SparseArray args = new SparseArray();
      args.put(0, 8);
      args.put(1, scaleType);
      this.function.apply(args);
      return this;
   }
   
   @Override
   public ImageRequestBuilder sync(boolean z) {
      SparseArray args = new SparseArray();
      args.put(0, 20);
      args.put(1, z);
      this.function.apply(args);
      return this;
   }
   
   @Override
   public ImageTask to(ImageView imageView) {
      SparseArray args = new SparseArray();
      args.put(0, 3);
      args.put(1, imageView);
      // The reply is the receiver's task adapter, seen as a Function. Wrapping it gives the caller
      // an ImageTask, and a null reply stays null.
      Object response = this.function.apply(args);
      if(response != null) {
         response = new ImageTaskAdapter((Function)response);
      }
      return (ImageTask)response;
   }
   
   @Override
   public ImageTask to(LoadCallback loadCallback) {
      Object object;
      SparseArray args = new SparseArray();
      args.put(0, 2);
      if(loadCallback != null) {
         // The callback is wrapped so the receiver can later call onSuccess or onFailed back
         // across the boundary.
         object = new LoadCallbackAdapter(loadCallback);
      } else {
         object = loadCallback;
      }
      args.put(1, object);
      Object response = this.function.apply(args);
      if(response != null) {
         response = new ImageTaskAdapter((Function)response);
      }
      return (ImageTask)response;
   }
   
   @Override
   public ImageTask to(LoadCallback loadCallback, int i) {
      Object object;
      SparseArray args = new SparseArray();
      args.put(0, 1);
      if(loadCallback != null) {
         object = new LoadCallbackAdapter(loadCallback);
      } else {
         object = loadCallback;
      }
      args.put(1, object);
      // The int travels in slot 2 because slot 1 is taken by the callback.
      args.put(2, i);
      Object response = this.function.apply(args);
      if(response != null) {
         response = new ImageTaskAdapter((Function)response);
      }
      return (ImageTask)response;
   }
   
   @Override
   public ImageRequestBuilder track(StepCallback stepCallback) {
      Object object;
      SparseArray args = new SparseArray();
      args.put(0, 13);
      // A null step callback is forwarded as null, and the op 13 case then passes null to track().
      if(stepCallback != null) {
         object = new StepCallbackAdapter(stepCallback);
      } else {
         object = stepCallback;
      }
      args.put(1, object);
      this.function.apply(args);
      return this;
   }
   
   @Override
   public ImageRequestBuilder type(int i) {
      SparseArray args = new SparseArray();
      args.put(0, 12);
      args.put(1, i);
      this.function.apply(args);
      return this;
   }
   
   @Override
   public ImageRequestBuilder width(int i) {
      SparseArray args = new SparseArray();
      args.put(0, 10);
      args.put(1, i);
      this.function.apply(args);
      return this;
   }
}
