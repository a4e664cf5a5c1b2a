/*
 * Runs the OCR, image classification, body segmentation and speech helpers against a local
 * BdAiServer that knows one key pair, and checks the parsed answer each callback gets. Each test
 * starts a fresh server on a free port and points the helpers at it through a system property;
 * tearDown stops it and clears the property. Answers arrive through the main looper, so
 * Answer.await idles it until the callback has run. The last tests check token reuse and expiry, a
 * wrong key pair and an error answer.
 */
package stark.common.apis.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import server.BdAiServer;
import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.base.ResultCallback;
import stark.common.basic.retrofit.BaseApiSub;

@RunWith(RobolectricTestRunner.class)
public class BaiduAiHelperTest {

    /**
     * Helpers must use the pair the server was started with; a wrong secret fails with 401, as
     * badKeyPairFails shows.
     */
    private static final String KEY = "test-key";
    private static final String SECRET = "test-secret";
    /**
     * Sent unchanged as the image; the segmentation test expects the server to return it as the
     * foreground.
     */
    private static final String IMG = "aW1hZ2U=";

    private BdAiServer server;

    @Before
    public void setUp() throws IOException {
        startServer(3600);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(BaseApiSub.SERVER_PROPERTY);
    }

    /**
     * Port 0 lets the server take any free port; expiresIn is the lifetime of the tokens it
     * issues, in seconds, as the expiry test's 2 and 2100 ms show.
     */
    private void startServer(long expiresIn) throws IOException {
        // A running server is stopped first, so a test that restarts with another lifetime leaves
        // no server open.
        if (server != null) {
            server.stop();
        }
        server = BdAiServer.start(0, KEY, SECRET, expiresIn);
        System.setProperty(BaseApiSub.SERVER_PROPERTY, "http://127.0.0.1:" + server.port());
    }

    /** Keeps the one answer a call gives; await() runs the paused main looper until it comes. */
    private static class Answer<T> implements ResultCallback<T> {
        boolean done;
        boolean suc;
        String msg;
        T value;

        @Override
        public void onResult(boolean isSuccess, String msg, T result) {
            done = true;
            suc = isSuccess;
            this.msg = msg;
            value = result;
        }

        Answer<T> await() throws InterruptedException {
            // Up to 500 rounds of 10 ms, about 5 seconds plus the looper work, before the test
            // fails with "no answer".
            for (int i = 0; i < 500 && !done; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertTrue("no answer", done);
            return this;
        }
    }

    private final OcrHelper ocr = new OcrHelper(KEY, SECRET);
    private final ImageClassifyHelper classify = new ImageClassifyHelper(KEY, SECRET);

    @Test
    public void bankCard() throws Exception {
        Answer<BdAiImgRet<BdAiOcrBankCardRet>> a = new Answer<>();
        ocr.recognizeBankCard(null, IMG, a);
        assertTrue(a.await().suc);
        assertEquals("", a.value.result.bank_card_number);
    }

    @Test
    public void idCard() throws Exception {
        Answer<BdAiOcrIdCardRet> a = new Answer<>();
        ocr.recognizeIdCard(null, IMG, a);
        assertTrue(a.await().suc);
        assertEquals("unknown", a.value.image_status);
    }

    @Test
    public void businessLicense() throws Exception {
        Answer<BdAiOcrBusinessLicenseRet> a = new Answer<>();
        // Takes an image URL where the other calls take the encoded image.
        ocr.recognizeBusinessLicense(null, "http://img.example/licence.jpg", a);
        assertTrue(a.await().suc);
        assertEquals(0, a.value.words_result_num);
    }

    private Answer<BdAiImgRet<List<BdAiIcrDataRet>>> animal(ImageClassifyHelper helper, String image)
            throws InterruptedException {
        Answer<BdAiImgRet<List<BdAiIcrDataRet>>> a = new Answer<>();
        helper.classifyAnimal(null, image, a);
        return a.await();
    }

    @Test
    public void animal() throws Exception {
        Answer<BdAiImgRet<List<BdAiIcrDataRet>>> a = animal(classify, IMG);
        assertTrue(a.suc);
        assertEquals("unknown", a.value.result.get(0).name);
    }

    @Test
    public void plant() throws Exception {
        Answer<BdAiImgRet<List<BdAiIcrDataRet>>> a = new Answer<>();
        classify.classifyPlant(null, IMG, a);
        assertTrue(a.await().suc);
        assertEquals(1, a.value.result.size());
    }

    @Test
    public void car() throws Exception {
        Answer<BdAiImgRet<List<BdAiCarIcrDataRet>>> a = new Answer<>();
        classify.classifyCar(null, IMG, a);
        assertTrue(a.await().suc);
        assertEquals("unknown", a.value.result.get(0).year);
    }

    @Test
    public void foregroundSeg() throws Exception {
        Answer<BdAiHmSegRet> a = new Answer<>();
        new BodySegHelper(KEY, SECRET).segmentForeground(null, IMG, a);
        assertTrue(a.await().suc);
        assertEquals(IMG, a.value.foreground);
    }

    @Test
    public void speech() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        File audio = File.createTempFile("speech", ".pcm");
        // 320 zero bytes sent as PCM at 16000 Hz; read as 16-bit mono that is 10 ms of silence.
        Files.write(audio.toPath(), new byte[320]);
        Answer<BdAiSpeechRet> a = new Answer<>();
        new SpeechHelper(KEY, SECRET).recognize(null, "pcm", 16000, audio.getPath(), a);
        assertTrue(a.await().suc);
        assertEquals(0, a.value.err_no);
        audio.delete();
    }

    @Test
    public void tokenIsFetchedOnceAndReusedUntilItExpires() throws Exception {
        // Tokens from this server last 2 seconds.
        startServer(2);
        assertTrue(animal(classify, IMG).suc);
        assertTrue(animal(classify, IMG).suc);
        // Two calls within the lifetime share one token.
        assertEquals(1, server.tokensIssued());
        // Waiting 2.1 s passes the expiry, so the next call fetches a second token.
        Thread.sleep(2100);
        assertTrue(animal(classify, IMG).suc);
        assertEquals(2, server.tokensIssued());
    }

    @Test
    public void badKeyPairFails() throws Exception {
        // A wrong secret fails at the token step: the message carries the 401, no result is passed
        // and the server counts no token as issued.
        Answer<BdAiImgRet<List<BdAiIcrDataRet>>> a = animal(new ImageClassifyHelper(KEY, "wrong-secret"), IMG);
        assertFalse(a.suc);
        assertTrue(a.msg, a.msg.contains("401"));
        assertNull(a.value);
        assertEquals(0, server.tokensIssued());
    }

    @Test
    public void errorMsgInAnswerIsFailureWithTheAnswer() throws Exception {
        // An empty image makes the server answer with an error; the callback reports failure with
        // the service's message yet still passes the parsed answer holding error_code 216200.
        Answer<BdAiImgRet<List<BdAiIcrDataRet>>> a = animal(classify, "");
        assertFalse(a.suc);
        assertEquals("empty image", a.msg);
        assertEquals(216200, a.value.error_code);
    }
}
