/*
 * Plain data holder for a service entry: a name, a description, a URL and a list of OperationBean
 * entries, exposed both as public fields and through getter and setter pairs.
 */
package app.api.generic.model;

import java.util.List;

public class ServiceInfo {
    public String desc;
    public List<OperationBean> services;
    public String name;
    public String url;

    public String getDesc() { return this.url; }

    public String getName() { return this.name; }

    public List<OperationBean> getServices() { return this.services; }

    public String getUrl() { return this.desc; }

    public void setDesc(String str) { this.url = str; }

    public void setName(String str) { this.name = str; }

    public void setServices(List<OperationBean> list) { this.services = list; }

    public void setUrl(String str) { this.desc = str; }
}
