<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<f:view beforePhase="#{EmployeeData._beforePhase}">
<html>
<head><title>Employee data</title></head>
<body>
<h1>Employee data</h1>
<h:panelGrid columns="2">
  <h:outputText value="Name"/> <h:outputText id="name" value="#{EmployeeData.name_AsString}"/>
  <h:outputText value="Business unit"/> <h:outputText id="businessUnit" value="#{EmployeeData.businessUnit_AsString}"/>
  <h:outputText value="Department"/> <h:outputText id="department" value="#{EmployeeData.department_AsString}"/>
  <h:outputText value="Title"/> <h:outputText id="title" value="#{EmployeeData.title_AsString}"/>
  <h:outputText value="E-mail"/> <h:outputText id="emailAddress" value="#{EmployeeData.emailAddress_AsString}"/>
  <h:outputText value="Manager"/> <h:outputText id="isManager" value="#{EmployeeData.isManager_AsBoolean ? 'yes' : 'no'}"/>
</h:panelGrid>
<h:dataTable id="managedEmployees" value="#{EmployeeData.managedEmployees_AsString}" var="employee"
    rendered="#{EmployeeData.isManager_AsBoolean}">
  <h:column>
    <f:facet name="header"><h:outputText value="People managed"/></f:facet>
    <h:outputText value="#{employee}"/>
  </h:column>
</h:dataTable>
</body>
</html>
</f:view>
