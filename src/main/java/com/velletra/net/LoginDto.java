/*
 * Login request body; the credentials are sent along with the inherited token and device id.
 */
package com.velletra.net;

public class LoginDto extends BaseDto {
    private String userName;
    private String password;

    public LoginDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
