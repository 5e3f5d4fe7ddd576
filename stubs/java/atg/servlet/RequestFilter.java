// Stand-in for the platform's request pipeline, for running the library here; not part of it.
// It wraps each request in a DynamoHttpServletRequest and makes it the thread's current request.
package atg.servlet;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RequestFilter implements Filter {

  public void doFilter(ServletRequest pRequest, ServletResponse pResponse, FilterChain pChain)
    throws IOException, ServletException
  {
    DynamoHttpServletRequest request =
      new DynamoHttpServletRequest((HttpServletRequest) pRequest, (HttpServletResponse) pResponse);
    ServletUtil.sCurrentRequest.set(request);
    try {
      pChain.doFilter(request, pResponse);
    }
    finally {
      ServletUtil.sCurrentRequest.remove();
    }
  }
}
