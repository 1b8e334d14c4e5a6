/*
 * Checks the three ways of adding a quick note against the server: typed text, a camera photo and
 * a held voice recording, each ending up listed under today's date. setUp signs in, grants the
 * audio and camera permissions and opens the note screen, and lists and note read the list back.
 * Photo and voice bytes are supplied by hand, through the content resolver and the recorder's
 * output file. That gives each upload real content to store and compare.
 */
package com.zenrevex.jixiaowei.ui.fast_note;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.lqr.audio.AudioRecordManager;
import com.zenrevex.jixiaowei.AppRunner;
import com.zenrevex.jixiaowei.R;
import com.zenrevex.jixiaowei.adapter.FastNoteAdapter;
import com.zenrevex.jixiaowei.bean.FastNoteMuti;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;

import static com.zenrevex.jixiaowei.AppRunner.click;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.answer;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.field;
import static com.zenrevex.jixiaowei.ui.sale_buy.AddSaleActivityTest.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FastNoteActivityTest {
    FastNoteActivity notes;
    RecyclerView list;

    @Before
    public void setUp() throws Exception {
        AppRunner.server();
        AppRunner.login("13900003001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        notes = AppRunner.start(FastNoteActivity.class);
        list = notes.findViewById(R.id.note_list);
    }

    /** The notes listed once the list shows the given rows. */
    void lists(String rows) {
        // The wait's result is ignored, so the assertion below reports the expected and actual
        // rows when they never match.
        AppRunner.idleUntil(() -> shown(list).equals(rows));
        assertEquals(rows, shown(list));
    }

    /**
     * After one addition the adapter holds two entries, and the new note is entry 1.
     */
    FastNoteMuti note(int i) {
        return ((FastNoteAdapter) list.getAdapter()).getData().get(i);
    }

    /** Typed text is posted and listed under today's date; empty text is not taken. */
    @Test
    public void textNoteIsListedUnderToday() {
        click(notes.findViewById(R.id.tv_text));
        answer(notes, text -> {
            // Confirming with empty text leaves the text screen open.
            click(text.findViewById(R.id.tv_right));
            assertFalse(text.isFinishing());
            ((EditText) text.findViewById(R.id.editText)).setText("明天给张三送两条胎");
            click(text.findViewById(R.id.tv_right));
        });
        lists(LocalDate.now() + " 明天给张三送两条胎");
    }

    /** The camera's photo is uploaded and listed; the stored file is the photo. */
    @Test
    public void photoFromTheCameraIsUploadedAndListed() throws Exception {
        click(notes.findViewById(R.id.tv_picture));
        ShadowActivity.IntentForResult camera = shadowOf(notes).getNextStartedActivityForResult();
        // The camera is asked to write into an EXTRA_OUTPUT URI. The photo bytes are therefore
        // registered on that URI, and the result carries no data intent.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        shadowOf(notes.getContentResolver()).registerInputStream((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), new ByteArrayInputStream(photo));
        shadowOf(notes).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Two entries with a PICTURE at index 1 mean the photo was uploaded and listed.
        assertTrue(AppRunner.idleUntil(() -> list.getAdapter().getItemCount() == 2 && note(1).getItemType() == FastNoteMuti.PICTURE));
        // The note's url is fetched back, and its bytes must equal the registered photo. The
        // 64-byte buffer is larger than the photo, so one read is taken as the whole file.
        try (InputStream in = new URL(note(1).fastNote.getUrlAndText()).openStream()) {
            byte[] stored = new byte[64];
            assertArrayEquals(photo, Arrays.copyOf(stored, in.read(stored)));
        }
    }

    /** A voice held for two seconds is uploaded and listed with its length; a tap too short for a voice sends nothing. */
    @Test
    public void heldVoiceIsUploadedAndATapIsNot() throws Exception {
        // Every media source reports a 2000 ms duration, matching the 2s shown for the voice note.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        View hold = notes.findViewById(R.id.tv_audio);
        // A press released at once adds nothing.
        press(hold, MotionEvent.ACTION_DOWN);
        press(hold, MotionEvent.ACTION_UP);
        AppRunner.settle();
        assertTrue(((FastNoteAdapter) list.getAdapter()).getData().isEmpty());

        press(hold, MotionEvent.ACTION_DOWN);
        // Writes a few bytes into the recorder's output file, reached by reflection, so the
        // finished recording has content to upload.
        Files.write(((File) field(AudioRecordManager.getInstance(notes), "mAudioFile")).toPath(), new byte[]{'#', '!', 'A', 'M', 'R'});
        // Advancing the main looper two seconds makes the press long enough to count as a voice
        // note.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        press(hold, MotionEvent.ACTION_UP);
        lists(LocalDate.now() + " 2s");
        assertEquals(FastNoteMuti.AUDIO, note(1).getItemType());
    }

    /**
     * Sends one touch event at (10, 10) whose down time and event time are both the current
     * uptime.
     */
    static void press(View v, int action) {
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0));
    }
}
