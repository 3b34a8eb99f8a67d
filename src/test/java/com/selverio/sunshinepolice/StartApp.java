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
        // the Home grid follows the server's switches once its answer is in
        Main2Activity main = home();
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        for (String text : texts(main.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
