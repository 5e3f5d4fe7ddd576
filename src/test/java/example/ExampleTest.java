/*
 * Checks that every .jsp link on the index page answers 200, and that every concrete tag class
 * compiled under the two tag package roots is declared as a tag-class in core.tld or ui.tld.
 */
package example;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The build, the TLDs and the launcher hold together. */
public class ExampleTest {

  @Test
  public void everyPageOfTheIndexIsServed() throws Exception {
    String index = Pages.get("/");
    // The capture takes any href containing .jsp, along with its query string.
    Matcher link = Pattern.compile("href=\"([^\"]+\\.jsp[^\"]*)\"").matcher(index);
    while (link.find())
      Pages.get("/" + link.group(1));
  }

  @Test
  public void theTldsDeclareEveryTagClass() throws Exception {
    // The TLDs are read from target/classes relative to the working directory, so the build must
    // have run first.
    String tlds = Files.readString(new File("target/classes/META-INF/core.tld").toPath())
      + Files.readString(new File("target/classes/META-INF/ui.tld").toPath());
    List<String> missing = new ArrayList<>();
    for (String root : new String[] { "atg/caf/taglib", "atg/web/taglib/ui" }) {
      Files.walk(new File("target/classes/" + root).toPath()).forEach(path -> {
        // A path becomes a class name; directories and non-class files give names that
        // Class.forName rejects, and the catch skips them.
        String name = path.toString().replaceFirst("^target/classes/", "").replace(".class", "").replace('/', '.');
        try {
          Class<?> type = Class.forName(name);
          // Abstract classes, Base-prefixed, Support-suffixed, ElementBase and OutputBase are
          // exempt; the TLD check is a plain substring match.
          if (javax.servlet.jsp.tagext.Tag.class.isAssignableFrom(type)
              && !java.lang.reflect.Modifier.isAbstract(type.getModifiers())
              && !type.getSimpleName().startsWith("Base") && !name.endsWith("Support")
              && !type.getSimpleName().matches("ElementBase|OutputBase")
              && !tlds.contains("<tag-class>" + name + "</tag-class>"))
            missing.add(name);
        }
        catch (ClassNotFoundException e) {
          // not a class file
        }
      });
    }
    // Comparing the list's text with "[]" makes a failure print the missing class names.
    assertEquals("[]", missing.toString());
  }
}
