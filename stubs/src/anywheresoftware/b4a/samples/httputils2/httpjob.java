// Stand-in for B4A's HttpUtils2 library (not served): one HTTP request, whose reply raises JobDone
// on the target module or class. Written from the calls the generated code makes.
package anywheresoftware.b4a.samples.httputils2;

import android.graphics.BitmapFactory;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

public class httpjob extends B4AClass.ImplB4AClass {
    public String _jobname = "";
    public boolean _success;
    public String _errormessage = "";
    public Object _target;
    public Object _tag;
    Request req;
    /**
     * The reply is kept in memory here, whereas HttpUtils2 writes it to a file in its temporary
     * folder that Release deletes; here Release only drops the array.
     */
    byte[] response;

    /** The request as the job builds it; the service sends it once the calling sub has returned. */
    public static class Request {
        final String url, method;
        final byte[] body;
        int timeout = 30000;
        final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();

        Request(String url, String method, byte[] body) {
            this.url = url;
            this.method = method;
            this.body = body;
        }

        public void setTimeout(int ms) {
            timeout = ms;
        }

        public void SetHeader(String name, String value) {
            headers.put(name, value);
        }

        public void SetContentType(String type) {
            headers.put("Content-Type", type);
        }
    }

    public String _initialize(BA ba, String name, Object target) {
        this.ba = ba;
        _jobname = name;
        _target = target;
        return "";
    }

    public String _poststring(String link, String text) {
        return _postbytes(link, text.getBytes(StandardCharsets.UTF_8));
    }

    public String _postbytes(String link, byte[] data) {
        req = new Request(link, "POST", data);
        req.SetContentType("application/x-www-form-urlencoded");
        return submit();
    }

    public String _download(String link) {
        req = new Request(link, "GET", null);
        return submit();
    }

    private String submit() {
        final httpjob job = this;
        BA.handler.post(new Runnable() {
            public void run() {
                httputils2service._submitjob(job);
            }
        });
        return "";
    }

    public Request _getrequest() {
        return req;
    }

    public String _getstring() {
        return _getstring2("UTF8");
    }

    public String _getstring2(String encoding) {
        return new String(response, java.nio.charset.Charset.forName(encoding.equalsIgnoreCase("UTF8") ? "UTF-8" : encoding));
    }

    public CanvasWrapper.BitmapWrapper _getbitmap() {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.setObject(BitmapFactory.decodeByteArray(response, 0, response.length));
        return b;
    }

    public File.InputStreamWrapper _getinputstream() {
        File.InputStreamWrapper in = new File.InputStreamWrapper();
        in.setObject(new ByteArrayInputStream(response));
        return in;
    }

    public String _release() {
        response = null;
        return "";
    }
}
