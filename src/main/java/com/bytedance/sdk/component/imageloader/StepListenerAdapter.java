package com.bytedance.sdk.component.imageloader;

import android.util.SparseArray;

import java.util.function.Function;

// Bridges StepListener calls through a Function: slot 0 of the SparseArray holds the op code, the following slots the arguments
public class StepListenerAdapter implements StepListener, Function {
   StepListener target;
   Function function;
   @Override
   public Object apply(Object obj) {
      SparseArray args = (SparseArray)obj;
      if((Integer)args.get(0) == 1) {
         this.target.onStep((Integer)args.get(1), args.get(2));
      }
      return null;
   }
   
   public StepListenerAdapter(StepListener target) {
      this.target = target;
   }
   
   public StepListenerAdapter(Function function) {
      this.function = function;
   }
   
   @Override
   public void onStep(int i, Object object) {
      SparseArray args = new SparseArray();
      args.put(0, 1);
      args.put(1, i);
      args.put(2, object);
      this.function.apply(args);
   }
}
