/*
 * Reports the start and end of named load steps across a Function boundary. Op 1 is onStepStart
 * and op 2 is onStepEnd. Slot 1 holds the step string and slot 2 the task. The task is wrapped in
 * ImageTaskAdapter on each side so both sides hold an ImageTask.
 */
package com.bytedance.sdk.component.imageloader;

import android.util.SparseArray;

import java.util.function.Function;

// Bridges StepCallback calls through a Function: slot 0 of the SparseArray holds the op code, the following slots the arguments
public class StepCallbackAdapter implements StepCallback, Function {
   StepCallback target;
   Function function;
   @Override
   public Object apply(Object obj) {
      Object result = null;
      SparseArray args = (SparseArray)obj;
      int op = (Integer)args.get(0);
      Object step;
      Object task;
      // Any op other than 1 or 2 does nothing, and apply() always returns null.
      if(op != 2) {
         if(op == 1) {
            step = args.get(1);
            task = args.get(2);
            Object wrappedTask = task;
            if(task != null) {
               // The task arrives as the sender's task adapter, seen as a Function. Rewrapping it
               // gives the target an ImageTask, and null stays null.
               wrappedTask = new ImageTaskAdapter((Function)task);
            }
            this.target.onStepStart((String)step, (ImageTask)wrappedTask);
         }
      } else {
         step = args.get(1);
         task = args.get(2);
         Object wrappedTask = task;
         if(task != null) {
            wrappedTask = new ImageTaskAdapter((Function)task);
         }
         this.target.onStepEnd((String)step, (ImageTask)wrappedTask);
      }
      return result;
   }
   
   public StepCallbackAdapter(StepCallback target) {
      this.target = target;
   }
   
   public StepCallbackAdapter(Function function) {
      this.function = function;
   }
   
   @Override
   public void onStepEnd(String s, ImageTask imageTask) {
      Object object;
      SparseArray args = new SparseArray();
      args.put(0, 2);
      args.put(1, s);
      if(imageTask != null) {
         // The real task is wrapped so the receiver can call it through apply(), matching the op 2
         // case.
         object = new ImageTaskAdapter(imageTask);
      } else {
         object = imageTask;
      }
      args.put(2, object);
      this.function.apply(args);
   }
   
   @Override
   public void onStepStart(String s, ImageTask imageTask) {
      Object object;
      SparseArray args = new SparseArray();
      args.put(0, 1);
      args.put(1, s);
      if(imageTask != null) {
         // Same wrapping as onStepEnd, under op 1, so the receiver dispatches to onStepStart.
         object = new ImageTaskAdapter(imageTask);
      } else {
         object = imageTask;
      }
      args.put(2, object);
      this.function.apply(args);
   }
}
