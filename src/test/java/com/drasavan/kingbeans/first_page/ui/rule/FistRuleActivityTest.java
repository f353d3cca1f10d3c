/*
 * Covers the rules menu and the rule screens it leads to: the menu's links, the web guide and the
 * audio rule list. The guide test drives the WebView's client by hand with a built request. The
 * audio tests register media with ShadowMediaPlayer so a real start of playback can be checked.
 * firstPlayer reads the activity's private bean list by reflection to reach the MediaPlayer a row
 * started.
 */
package com.drasavan.kingbeans.first_page.ui.rule;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.first_page.Screens.row;
import static com.drasavan.kingbeans.first_page.Screens.rowText;
import static com.drasavan.kingbeans.first_page.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.net.Uri;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.first_page.ui.NewbieGuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;
import java.util.Map;

import backend.Backend;

/** The app rules from the home page's "规则" entry: text guide, audio rules, film rule. */
@RunWith(RobolectricTestRunner.class)
public class FistRuleActivityTest {

    /**
     * The clip URL registered with ShadowMediaPlayer in the play test, so that a player given this
     * source can prepare in the shadow.
     */
    private static final String MP3 = "http://img.example:2302/audio/sample.mp3";

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    @Test
    public void ruleMenuOpensTextAndAudioRulesAndFilmIsNotReady() throws Exception {
        // No reply is primed, because the menu itself sends no request.
        FistRuleActivity rules = start(FistRuleActivity.class, null);
        tap(rules, R.id.tev_text_rule);
        assertEquals(NewbieGuideActivity.class.getName(), started());
        tap(rules, R.id.tev_music_rule);
        assertEquals(MusicRuleActivity.class.getName(), started());
        tap(rules, R.id.tev_movie_rule);
        // The film rule opens nothing and only toasts.
        assertEquals("紧急编辑中。。。", toast());
    }

    @Test
    public void textGuideLoadsTheGuidePageAndFollowsItsLinks() throws Exception {
        NewbieGuideActivity guide = start(NewbieGuideActivity.class, null);
        WebView web = guide.findViewById(R.id.newbie_guide_bridge_webview);
        // The guide page is loaded as soon as the screen starts.
        assertEquals("http://app.example:2302/ruleView/guide/index.html", shadowOf(web).getLastLoadedUrl());

        final String link = "http://app.example:2302/ruleView/guide/step2.html";
        // Calls the client's override directly with a hand-built main-frame GET, standing in for a
        // tap on a link inside the page. The assert after it checks that the link was loaded in
        // the same view.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(link); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void audioRulesListTheClipsAndPlayOne() throws Exception {
        // Registers the clip as 65000 ms long with a 10 ms preparation delay, so the player
        // becomes ready shortly after the tap.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MP3), new ShadowMediaPlayer.MediaInfo(65000, 10));
        MusicRuleActivity music = start(MusicRuleActivity.class, null);
        // The list is filled from the getPlaudio reply, and with no primed answer the default
        // reply gives two rows.
        assertEquals("{\"userId\":\"1\"}", request("/appIndex/getPlaudio"));
        RecyclerView list = music.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("示例名称1", rowText(list, 0, R.id.tev_music_name));

        row(list, 0).findViewById(R.id.imv_music_play).performClick();
        // Lets the 10 ms preparation and the start that follows it run before the player is
        // checked.
        run(1500);
        MediaPlayer player = (MediaPlayer) firstPlayer(music);
        assertTrue(player.isPlaying());
    }

    @Test
    public void audioRuleWithoutAClipSaysSo() throws Exception {
        // One clip with an empty name and an empty URL.
        Backend.answer("/appIndex/getPlaudio", "{\"code\":0,\"data\":[{\"name\":\"\",\"mp3Url\":\"\"}]}");
        MusicRuleActivity music = start(MusicRuleActivity.class, null);
        request("/appIndex/getPlaudio");
        RecyclerView list = music.findViewById(R.id.recycler_view);
        // An empty name falls back to the screen's own label for audio rules.
        assertEquals("音频规则", rowText(list, 0, R.id.tev_music_name));
        // With an empty URL the play tap only toasts and no player is started.
        row(list, 0).findViewById(R.id.imv_music_play).performClick();
        assertEquals("音频暂未上传！", toast());
    }

    /**
     * Returns the MediaPlayer held by the first bean in the private mDataBeans list.
     * getDeclaredField throws if that field is renamed.
     */
    private static Object firstPlayer(MusicRuleActivity music) throws Exception {
        java.lang.reflect.Field beans = MusicRuleActivity.class.getDeclaredField("mDataBeans");
        beans.setAccessible(true);
        return ((java.util.List<com.drasavan.kingbeans.first_page.bean.MusiceRuleBean.DataBean>) beans.get(music))
                .get(0).getMediaPlayer();
    }
}
