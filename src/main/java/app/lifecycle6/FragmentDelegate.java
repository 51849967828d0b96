/*
 * Base delegate that holds the map holder once it exists and buffers lifecycle tasks and saved
 * state until then. queueTask either runs a task at once or appends it to pendingTasks and
 * triggers map initialisation. pruneTasks drops queued tasks from the tail according to their
 * state.
 */
package app.lifecycle6;

import android.os.Bundle;

import app.category.mapper.CategoryListMapper;
import app.maps.MapFragment;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.LinkedList;

@KeepForSdk
public abstract class FragmentDelegate<T> {
   /**
    * Null until the map holder is assigned. Tasks read it when they execute, so none may run
    * before it is set.
    */
   public MapFragment.MapHolder delegate;
   public Bundle savedInstanceState;
   public LinkedList<LifecycleTask> pendingTasks;
   public final CategoryListMapper delegateCallback = new CategoryListMapper(this);

   @KeepForSdk
   public FragmentDelegate() {
   }

   /**
    * Removes tasks from the tail while the last one's state is at least the limit, and stops at
    * the first lower one. Example: queued states [0, 1, 2, 4] with limit 2 leave [0, 1].
    * pendingTasks must already exist here, and only queueTask creates it.
    */
   public final void pruneTasks(int state) {
      while(!this.pendingTasks.isEmpty() && ((LifecycleTask)this.pendingTasks.getLast()).getState() >= state) {
         this.pendingTasks.removeLast();
      }

   }

   // Runs the task at once when the delegate exists, otherwise queues it until the delegate is created
   public final void queueTask(Bundle savedInstanceState, LifecycleTask lifecycleTask) {
      if (this.delegate != null) {
         lifecycleTask.execute();
      } else {
         if (this.pendingTasks == null) {
            this.pendingTasks = new LinkedList();
         }

         this.pendingTasks.add(lifecycleTask);
         if (savedInstanceState != null) {
            if (this.savedInstanceState == null) {
               // The first saved bundle is cloned so that later putAll merges never write into the
               // caller's bundle. When a key repeats, the later bundle's value wins.
               this.savedInstanceState = (Bundle)savedInstanceState.clone();
            } else {
               this.savedInstanceState.putAll(savedInstanceState);
            }
         }

         ((MapFragment.FragmentDelegate)this).mapReadyCallback = this.delegateCallback;
         ((MapFragment.FragmentDelegate)this).initMapIfReady();
      }
   }
}
