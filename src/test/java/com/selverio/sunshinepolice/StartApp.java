package com.selverio.sunshinepolice;

import com.selverio.sunshinepolice.activity.Main2Activity;

import org.junit.Test;

/**
 * Starts the program: the replacement server in-process and the launcher activity under
 * Robolectric, then prints the texts of the first screen's visible views.
 * Run it by name: mvn -q test -Dtest=StartApp
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Main2Activity main = start(Main2Activity.class);
        waitUntil(() -> main.findViewById(R.id.gv_main) != null);
        // the grid follows the server's switches once its answer is in
        Thread.sleep(500);
        waitUntil(() -> true);
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        for (String text : texts(main.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
