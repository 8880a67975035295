<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<f:view beforePhase="#{LDAPLogin._beforePhase}">
<html>
<head><title>Log in</title></head>
<body>
<h1>Log in</h1>
<h:form id="login">
  <h:panelGrid columns="2">
    <h:outputLabel for="userid" value="User ID"/>
    <h:inputText id="userid" label="User ID" value="#{LDAPLogin.userid}" binding="#{LDAPLogin.userid_Ref}"/>
    <h:outputLabel for="password" value="Password"/>
    <h:inputSecret id="password" label="Password" value="#{LDAPLogin.password}" binding="#{LDAPLogin.password_Ref}"/>
  </h:panelGrid>
  <h:commandButton id="button" value="Log in" action="#{LDAPLogin.authenticate}"/>
  <h:messages id="messages"/>
</h:form>
</body>
</html>
</f:view>
