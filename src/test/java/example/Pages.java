package example;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.catalina.startup.Tomcat;

/** The running example, started once for all tests, and its pages fetched over HTTP. */
public class Pages {

  private static Tomcat sTomcat;

  public static synchronized String base() throws Exception {
    if (sTomcat == null)
      sTomcat = ExampleServer.start(0);
    return "http://localhost:" + sTomcat.getConnector().getLocalPort();
  }

  /** The page's status and body: "200\n..." */
  public static String fetch(String pPath) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(base() + pPath).openConnection();
    int status = connection.getResponseCode();
    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
    try (InputStream body = in) {
      return status + "\n" + (body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8));
    }
  }

  /** The body of a page that must answer 200. */
  public static String get(String pPath) throws Exception {
    String response = fetch(pPath);
    if (!response.startsWith("200\n"))
      throw new IOException(pPath + " answered " + response);
    return response.substring(4);
  }
}
