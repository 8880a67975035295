<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<f:view beforePhase="#{CustomerData._beforePhase}">
<html>
<head><title>Customer data</title></head>
<body>
<h1>Customer data</h1>
<h:panelGrid columns="2">
  <h:outputText value="Name"/> <h:outputText id="name" value="#{CustomerData.name_AsString}"/>
  <h:outputText value="Address"/> <h:outputText id="address" value="#{CustomerData.address_AsString}"/>
  <h:outputText value="Phone number"/> <h:outputText id="phoneNumber" value="#{CustomerData.phoneNumber_AsString}"/>
  <h:outputText value="Title"/> <h:outputText id="title" value="#{CustomerData.title_AsString}"/>
  <h:outputText value="E-mail"/> <h:outputText id="emailAddress" value="#{CustomerData.emailAddress_AsString}"/>
  <h:outputText value="Company"/> <h:outputText id="company" value="#{CustomerData.company_AsString}"/>
  <h:outputText value="Business category"/> <h:outputText id="businessCategory" value="#{CustomerData.businessCategory_AsString}"/>
</h:panelGrid>
</body>
</html>
</f:view>
