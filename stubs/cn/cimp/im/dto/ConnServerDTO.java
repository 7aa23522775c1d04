// Stand-in for the IM server library's DTO cn.cimp.im.dto.ConnServerDTO (private library): the
// address of the IM server to connect to, read from the route service's JSON or built from settings.
package cn.cimp.im.dto;

public class ConnServerDTO {
    private String host;
    private int port;

    public ConnServerDTO() {
    }

    public ConnServerDTO(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
