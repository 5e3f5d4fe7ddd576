<%@ page contentType="text/html; charset=UTF-8" errorPage="error.jsp" %>
<%@ taglib prefix="core" uri="/taglib/core" %>
<!DOCTYPE html>
<html>
<head><title>Access check</title></head>
<body>
<h1>checkAccessController</h1>
<p>The example's access controller lets in profiles whose role is admin.</p>
<core:checkAccessController var="admin" accessController="${applicationScope['/example/AdminAccessController']}"
                            profile="${applicationScope['/example/AdminProfile']}"/>
<core:checkAccessController id="guest" accessController="${applicationScope['/example/AdminAccessController']}"
                            profile="${applicationScope['/example/GuestProfile']}"/>
<p>Admin profile: <span id="admin">${admin}</span></p>
<p>Guest profile: <span id="guest"><%= guest.booleanValue() %></span></p>
<p><a href="index.jsp">Examples</a></p>
</body>
</html>
