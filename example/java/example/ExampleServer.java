/*
 * Starts an embedded Tomcat that serves a web app on localhost, with pages from example/web and,
 * behind them, the files of stubs/web. start sets up the host, the connector, the class loader,
 * the jar scanning, a request filter on every path and a container initializer that calls
 * register, then starts the server and returns it. main chooses the port and blocks until the
 * server stops. register builds the components (two registry managers, a filter, an access
 * controller, two profiles, a search service and context, and a UI configuration) and stores each
 * as a servlet context attribute named by its path. assets builds the folder and asset tree of the
 * main registry.
 */
package example;

import atg.assetregistry.Registry;
import atg.assetregistry.RegistryManager;
import atg.search.SearchContext;
import atg.search.SearchService;
import atg.servlet.RequestFilter;
import atg.userprofiling.AccessController;
import atg.userprofiling.Profile;
import atg.web.UIConfiguration;
import atg.web.assetregistry.AssetRegistryFilter;
import atg.web.assetregistry.RegistryItem;

import java.io.File;
import java.nio.file.Files;

import javax.servlet.ServletContext;

import org.apache.catalina.Context;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.DirResourceSet;
import org.apache.catalina.webresources.StandardRoot;
import org.apache.tomcat.util.descriptor.web.FilterDef;
import org.apache.tomcat.util.descriptor.web.FilterMap;
import org.apache.tomcat.util.scan.StandardJarScanner;

/**
 * Starts the example web app in embedded Tomcat on localhost: the pages of example/web, the client
 * stand-ins of stubs/web, and the components the pages use, registered under their paths.
 * The port is the PORT setting, 8080 when unset.
 */
public class ExampleServer {

  public static void main(String[] pArgs) throws Exception {
    // An unset PORT gives 8080; a value that is not a whole number makes parseInt throw, and the
    // server never starts.
    String port = System.getenv("PORT");
    Tomcat tomcat = start(port == null ? 8080 : Integer.parseInt(port));
    // The connector's local port is printed rather than the requested one, so PORT=0 shows the
    // free port that was actually bound.
    System.out.println("Example at http://localhost:" + tomcat.getConnector().getLocalPort() + "/");
    // await blocks the main thread until the server gets its shutdown command, which keeps the JVM
    // running.
    tomcat.getServer().await();
  }

  /** Starts the example on pPort (0 for any free port). */
  public static Tomcat start(int pPort) throws Exception {
    Tomcat tomcat = new Tomcat();
    // Each start gets a new temporary base directory, so no work files are shared with an earlier
    // run.
    tomcat.setBaseDir(Files.createTempDirectory("example-tomcat").toString());
    tomcat.setHostname("localhost");
    tomcat.setPort(pPort);
    // Binding the connector to localhost keeps it off every other network interface.
    tomcat.getConnector().setProperty("address", "localhost");
    // The empty context path serves the app at the root, so pages are reached as /name.jsp.
    Context context = tomcat.addWebapp("", new File("example/web").getAbsolutePath());
    // With this class's loader as its parent, the web app sees the classes on the launcher's class
    // path, including the component classes that register creates.
    context.setParentClassLoader(ExampleServer.class.getClassLoader());
    // The library's TLDs are found in META-INF of the class path's directories and jars.
    ((StandardJarScanner) context.getJarScanner()).setScanAllDirectories(true);
    WebResourceRoot resources = new StandardRoot(context);
    // Post resources are looked up after the app's own directory, so a file from stubs/web is
    // served only where example/web has none; both are mapped at /.
    resources.addPostResources(new DirResourceSet(resources, "/", new File("stubs/web").getAbsolutePath(), "/"));
    context.setResources(resources);

    FilterDef filter = new FilterDef();
    filter.setFilterName("request");
    filter.setFilter(new RequestFilter());
    context.addFilterDef(filter);
    FilterMap map = new FilterMap();
    map.setFilterName("request");
    map.addURLPattern("/*");
    context.addFilterMap(map);

    // The initializer runs while the context starts, before any request is served, so every
    // attribute that register sets exists when the first page runs; the null class set means it
    // handles no annotated types.
    context.addServletContainerInitializer((classes, servletContext) -> register(servletContext), null);
    tomcat.start();
    return tomcat;
  }

  /** Registers the example's components under their absolute paths. */
  static void register(ServletContext pContext) {
    RegistryManager manager = new RegistryManager("/atg/assetregistry/RegistryManager");
    manager.addRegistry(new Registry("assets", assets()));
    // The manager is stored under its own absolute name, which is the path given to its
    // constructor.
    pContext.setAttribute(manager.getAbsoluteName(), manager);

    RegistryManager other = new RegistryManager("/example/ArchiveRegistryManager");
    RegistryItem archive = new RegistryItem("archive-root", "", true);
    // addChild returns the added child, so this chain nests letter inside old and sets type on
    // letter only.
    archive.addChild(new RegistryItem("old", "old", true))
      .addChild(new RegistryItem("a-letter", "letter", false)).setPropertyValue("type", "text");
    other.addRegistry(new Registry("assets", archive));
    pContext.setAttribute(other.getAbsoluteName(), other);

    pContext.setAttribute("/example/ImageFilter", new AssetRegistryFilter("type", "image"));

    // The literal comes first, so a profile with no role gets false instead of a
    // NullPointerException.
    AccessController admins = (profile, request) -> "admin".equals(profile.getPropertyValue("role"));
    pContext.setAttribute("/example/AdminAccessController", admins);
    pContext.setAttribute("/example/AdminProfile", new Profile().setPropertyValue("role", "admin"));
    pContext.setAttribute("/example/GuestProfile", new Profile().setPropertyValue("role", "guest"));

    SearchService search = new SearchService();
    search.addDocument("Red shoes", "Leather shoes in red, for walking.");
    search.addDocument("Blue shoes", "Canvas shoes in blue.");
    search.addDocument("Red hat", "A woollen hat, red.");
    search.addDocument("Green scarf", "A long scarf.");
    pContext.setAttribute("/example/SearchService", search);
    pContext.setAttribute("/example/SearchContext", new SearchContext("red shoes"));

    UIConfiguration configuration = new UIConfiguration();
    // The context root comes from the running context, which is empty here because the app sits at
    // the root.
    configuration.setContextRoot(pContext.getContextPath());
    pContext.setAttribute("/atg/web/ui/UIConfiguration", configuration);
  }

  /** The registry of the example: folders and assets with a type, an owner and a title. */
  static RegistryItem assets() {
    // Children keep the order of their addChild calls: root holds images, readme and docs; images
    // holds logo, icons and banner; icons holds star.
    RegistryItem root = new RegistryItem("root", "", true);
    RegistryItem images = root.addChild(new RegistryItem("f-images", "images", true));
    asset(images, "a-logo", "logo", "image", "ann");
    RegistryItem icons = images.addChild(new RegistryItem("f-icons", "icons", true));
    asset(icons, "a-star", "star", "image", "bob");
    asset(images, "a-banner", "banner", "image", "bob");
    asset(root, "a-readme", "readme", "text", "ann");
    RegistryItem docs = root.addChild(new RegistryItem("f-docs", "docs", true));
    asset(docs, "a-guide", "guide", "text", "cat");
    asset(docs, "a-diagram", "diagram", "image", "cat");
    return root;
  }

  /**
   * Adds a child with false as the third argument, as assets() does for every asset, and sets both
   * properties on it in a chain, which relies on setPropertyValue returning the item.
   */
  private static void asset(RegistryItem pFolder, String pId, String pName, String pType, String pOwner) {
    pFolder.addChild(new RegistryItem(pId, pName, false))
      .setPropertyValue("type", pType).setPropertyValue("owner", pOwner);
  }
}
