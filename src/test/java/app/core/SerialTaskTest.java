package app.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;

/** Threads made by {@link ThreadFactoryWrapper} run {@link SerialTask}s one after another, never nested. */
public class SerialTaskTest {

    @Test
    public void aTaskPostedByARunningTaskRunsAfterItAndTheQueueDrains() throws Exception {
        List<String> order = Collections.synchronizedList(new ArrayList<>());
        Runnable outer = new SerialTask(() -> {
            order.add("outer start");
            new SerialTask(() -> order.add("inner")).run();
            order.add("outer end");
        });
        Runnable body = () -> {
            outer.run();
            new SerialTask(() -> order.add("later")).run();
        };

        Thread thread = new ThreadFactoryWrapper(Executors.defaultThreadFactory()).newThread(body);
        thread.start();
        thread.join();

        assertEquals(Arrays.asList("outer start", "outer end", "inner", "later"), order);
    }

    @Test(expected = NullPointerException.class)
    public void refusesToRunOnAThreadWithoutATaskQueue() {
        FocusableComponent.ResultHolder.remove();

        new SerialTask(() -> { }).run();
    }
}
