/*
 * Checks the path from HttpManager's post through ResponseHandler to a ResponseCallback, using a
 * local HTTP server whose reply depends on how the request path ends. setUp starts that server on
 * a free port and points the cpcerect.api system property at it. The tests expect requests to
 * api.example URLs to be answered by that server. send posts once and runs the Robolectric main
 * looper until one of the callbacks has written its result, so each test compares plain text.
 * Envelope code 100 must reach onSuccess, while other codes, a body that is not JSON and a refused
 * connection must all reach onError with a message.
 */
package cn.lorladex.cpcerect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import app.net.api.ResponseHandler;
import app.net.callback.ResponseCallback;
import app.store.HttpManager;

/** The envelope every screen rests on: HttpManager's reply through ResponseHandler to the screen's callback. */
@RunWith(RobolectricTestRunner.class)
public class ResponseHandlingTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Clearing the singleton means no manager left over from an earlier test is carried into
        // this one.
        HttpManager.instance = null;
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The reply is chosen by the path's ending, so "/app/ok" gives the code-100 envelope
            // and any unmatched path, such as "/app/html", gives the HTML page.
            String body = path.endsWith("/ok") ? "{\"code\":100,\"data\":{\"a\":1},\"msg\":\"\"}"
                    : path.endsWith("/refused") ? "{\"code\":201,\"msg\":\"验证码错误\"}"
                    : path.endsWith("/blank") ? "{\"code\":500,\"msg\":\" \"}"
                    : "<html>502 Bad Gateway</html>";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Every reply is status 200 with its exact length, so only the body tells the cases
            // apart and the HTML case fails in parsing rather than on the HTTP status.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("cpcerect.api", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        // The property and the singleton are cleared again so that a later test class cannot reach
        // this stopped server.
        server.stop(0);
        System.clearProperty("cpcerect.api");
        HttpManager.instance = null;
    }

    /** Sends one request the way the screens do and returns what reached the callback: "ok:<data>" or "error:<msg>". */
    private String send(String url) throws InterruptedException {
        // The anonymous callback can only capture effectively final locals, so the result travels
        // through a one-element array.
        final String[] result = new String[1];
        HttpManager.getInstance().post(new HashMap<>(), url, true, 7, new ResponseHandler(new ResponseCallback() {
            @Override
            public void onSuccess(int requestCode, int code, String data) {
                result[0] = "ok:" + requestCode + ":" + code + ":" + data;
            }

            @Override
            public void onError(int requestCode, String message) {
                result[0] = "error:" + requestCode + ":" + message;
            }
        }));
        // Polls at most 800 rounds of 25 ms, about 20 seconds, and runs whatever was posted to the
        // main looper each round, since that is where the callback is expected to arrive.
        for (int i = 0; i < 800 && result[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If neither callback ran in time, the test fails with the URL as its message.
        assertNotNull(url, result[0]);
        return result[0];
    }

    @Test
    public void envelopeCodeDecidesSuccessOrTheServersMessage() throws Exception {
        // The requestCode 7 given to post comes back in every callback; on success the data object
        // arrives as its JSON text, here {"a":1}.
        assertEquals("ok:7:100:{\"a\":1}", send("http://api.example/app/ok"));
        assertEquals("error:7:验证码错误", send("http://api.example/app/refused"));
        // A message that is only a space is replaced by the fallback text with the envelope code
        // in brackets.
        assertEquals("error:7:未知错误，请稍后重试 [500]", send("http://api.example/app/blank"));
    }

    @Test
    public void bodyThatIsNotJsonAndUnreachableServerReachOnError() throws Exception {
        // "/html" matches none of the server's endings, so this request gets the HTML body.
        String notJson = send("http://api.example/app/html");
        // org.json's own text reaches the screen: the handler's MalformedJsonException branch ("数据异常…") never sees it
        assertEquals("error:7:Value <html>502 of type java.lang.String cannot be converted to JSONObject", notJson);

        // The socket is closed before the request is sent, which leaves a port nothing listens on,
        // so the connection is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // HttpManager is not reset here, so this check relies on the property being read again for
        // this request.
        System.setProperty("cpcerect.api", "http://127.0.0.1:" + closedPort);
        assertEquals("error:7:服务器连接失败，请稍后重试", send("http://api.example/app/ok"));
    }
}
