/*
 * Drives ArticleDetailsActivity against a local ApiServer after a test login, and checks the
 * screen it builds from the article reply. It checks the head row with title, time and tags, then
 * the body paragraphs and image in server order. It also checks the refusal toast for an unknown
 * article. Each test starts a fresh server in setUp and stops it in tearDown, so articles 1001,
 * 1004 and 999999 only mean what that server's data makes them.
 */
package cn.lorladex.cpcerect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chockqiu.libflextags.view.FlexTags;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import app.store.HttpManager;
import cn.lorladex.cpcerect.activity.ArticleDetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailsTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Drops any HttpManager left by an earlier test before this test's server address is
        // published through the cpcerect.api property and the login runs.
        HttpManager.instance = null;
        server = ApiServer.start();
        System.setProperty("cpcerect.api", server.url());
        // The login must come after the property is set, because it is made against this server
        // and the article requests that follow depend on its session.
        TestLogin.login(server.url(), "13800000000", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** As a news row with wordType 1 opens it. */
    private static ArticleDetailsActivity open(int wordId) {
        // The extras carry only an id and a title, as a wordType 1 news row supplies them; setup()
        // then runs the activity through create, start and resume, so its load request is already
        // sent when it returns.
        Bundle bundle = new Bundle();
        bundle.putInt("wordId", wordId);
        bundle.putString("wordName", "新闻详情");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class).putExtras(bundle);
        return Robolectric.buildActivity(ArticleDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsTitleTimeTagsTextAndImagesInOrder() throws Exception {
        ArticleDetailsActivity article = open(1001);
        // The article loads asynchronously, so the test polls until the first row is added before
        // checking anything.
        ExamTest.waitFor(() -> article.contentLayout.getChildCount() > 0);
        assertEquals("新闻详情", article.titleView.getText().toString());
        assertEquals("加载成功", ShadowToast.getTextOfLatestToast());
        // Child 0 is always the head row; the body follows from child 1.
        View head = article.contentLayout.getChildAt(0);
        assertEquals("公司召开党建工作会议", ExamTest.text(head.findViewById(R.id.tv_head_title)));
        assertTrue(ExamTest.text(head.findViewById(R.id.tv_head_time)).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        FlexTags tags = head.findViewById(R.id.ft_head_tags);
        assertEquals(View.VISIBLE, tags.getVisibility());
        assertEquals(2, tags.getChildCount());
        assertEquals("党建", ExamTest.text(tags.getChildAt(0)));
        assertEquals("理论学习", ExamTest.text(tags.getChildAt(1)));
        // The four children are the head, a text paragraph, an image and a second paragraph, which
        // is the order the server lists them in.
        assertEquals(4, article.contentLayout.getChildCount());
        assertEquals("为深入学习贯彻党的创新理论，支部组织全体党员开展集中学习。", ExamTest.text(article.contentLayout.getChildAt(1)));
        assertTrue(article.contentLayout.getChildAt(2) instanceof ImageView);
        assertEquals("学习结束后，党员们结合工作实际交流了心得体会。", ExamTest.text(article.contentLayout.getChildAt(3)));

        // Article 1004 has no tags, so its tag row is hidden with GONE rather than left empty and
        // VISIBLE.
        ArticleDetailsActivity untagged = open(1004);
        ExamTest.waitFor(() -> untagged.contentLayout.getChildCount() > 0);
        assertEquals(View.GONE, untagged.contentLayout.getChildAt(0).findViewById(R.id.ft_head_tags).getVisibility());
    }

    @Test
    public void unknownArticleIsRefusedWithTheServersMessage() throws Exception {
        ArticleDetailsActivity article = open(999999);
        // The refusal arrives only as a toast, so the test waits for any toast and then checks
        // that it carries the server's own message.
        ExamTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast());
        // A refused article adds no rows, not even the head.
        assertEquals(0, article.contentLayout.getChildCount());
    }
}
